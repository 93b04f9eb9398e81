/*
 * Defines the model, view and presenter roles for the profile screen: the model sends the
 * user-info, system-message and account-cash requests, the presenter starts each one, and the view
 * takes the typed results.
 */
package com.mitavio.xlsummary.fragment.mine;

import com.example.core.baseActivity.BasePresenter;
import com.example.core.baseActivity.BaseView;
import com.example.core.rxManager.BaseSubscriber;
import com.mitavio.xlsummary.bean.BalanceBean;
import com.mitavio.xlsummary.bean.MineBean;

import java.util.Map;

public interface MineContract {
    /**
     * Each request gets its parameters as a map and hands the raw String reply to the given
     * subscriber.
     */
    interface Model {

        void getUserInfo(BaseSubscriber<String> subscriber, Map<String, String> map);

        void getSystemMessage(BaseSubscriber<String> subscriber, Map<String, String> map);

        void getAccountCash(BaseSubscriber<String> subscriber, Map<String, String> map);
    }

    interface View extends BaseView {
        void getUserInfoSuccess(MineBean bean);

        void getSystemMessageSuccess(boolean isSystemMessage);

        void getAccountCashSuccess(BalanceBean bean);
    }

    /**
     * Each on...Listener takes only a uid, while each get... takes a ready parameter map; the
     * methods are package-private, so implementations must sit in this package.
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void onUserInfoListener(String uid);

        abstract void getUserInfo(Map<String, String> map);

        abstract void onSystemMessageListener(String uid);

        abstract void getSystemMessage(Map<String, String> map);

        abstract void onAccountCashListener(String uid);

        abstract void getAccountCash(Map<String, String> map);
    }
}
