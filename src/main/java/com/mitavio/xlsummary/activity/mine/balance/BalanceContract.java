/*
 * Declares the MVP roles for the balance screen. Model runs the two network calls through a
 * subscriber, View takes the balance and order-created callbacks, and Presenter, bound to View,
 * exposes the order create and order state requests.
 */
package com.mitavio.xlsummary.activity.mine.balance;

import com.example.core.baseActivity.BasePresenter;
import com.example.core.baseActivity.BaseView;
import com.example.core.rxManager.BaseSubscriber;

import java.util.Map;

public interface BalanceContract {

    interface Model {
        void createRechargeOrder(BaseSubscriber<String> subscriber, Map<String, String> map);

        void getRechargeOrderState(BaseSubscriber<String> subscriber, Map<String, String> map);
    }

    interface View extends BaseView {
        void initBalance();
        void createRechargeOrderSuccess(String orderId);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void createRechargeOrder(Map<String, String> map);
        abstract void getRechargeOrderState(Map<String, String> map);
    }
}
