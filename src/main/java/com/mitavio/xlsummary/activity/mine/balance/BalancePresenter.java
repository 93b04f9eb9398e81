/*
 * Connects the balance view to BalanceModel. On start it tells the view to draw the balance. Each
 * request passes the map to the model with a subscriber that either forwards the result to the
 * view or shows the error message as a toast.
 */
package com.mitavio.xlsummary.activity.mine.balance;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.example.core.utils.ToastUtils;

import java.util.Map;

public class BalancePresenter extends BalanceContract.Presenter {

    private BalanceModel model = new BalanceModel();

    @Override
    protected void onStart() {
        getView().initBalance();
    }

    @Override
    void createRechargeOrder(Map<String, String> map) {
        model.createRechargeOrder(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // The response is parsed as a JSON object and its "RechargeOrderID" field is read
                // as a string. If that field is absent, fastjson returns null, and null is passed
                // to the view.
                String orderID = JSON.parseObject(s).getString("RechargeOrderID");
                getView().createRechargeOrderSuccess(orderID);
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        },map);
    }

    @Override
    void getRechargeOrderState(Map<String, String> map) {
        model.getRechargeOrderState(new BaseSubscriber<String>(getViewOrEmpty(),getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // The toast depends only on the request succeeding; the response body s is not
                // parsed.
                ToastUtils.show("支付成功");
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        },map);
    }
}
