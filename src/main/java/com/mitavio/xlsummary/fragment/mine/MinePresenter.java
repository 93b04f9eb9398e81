/*
 * Loads three server answers for the screen, each keyed by the user's uid: user info, whether
 * there are new system messages, and the account balance. Each on...Listener call wraps the uid in
 * a one-entry map and passes it to the matching get... method, which gives the model a
 * BaseSubscriber. On success the answer string is parsed with fastjson and handed to the view; on
 * failure the message is shown as a toast. The three loads do not depend on each other and can run
 * in any order.
 */
package com.mitavio.xlsummary.fragment.mine;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseSubscriber;
import com.example.core.utils.ToastUtils;
import com.mitavio.xlsummary.bean.BalanceBean;
import com.mitavio.xlsummary.bean.MineBean;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter extends MineContract.Presenter {

    private MineModel model = new MineModel();

    @Override
    protected void onStart() {

    }

    @Override
    void onUserInfoListener(String uid) {
        getUserInfo(uidMap(uid));
    }

    @Override
    void getUserInfo(Map<String, String> map) {
        model.getUserInfo(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                getView().getUserInfoSuccess(JSON.parseObject(s, MineBean.class));
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        }, map);
    }

    @Override
    void onSystemMessageListener(String uid) {
        getSystemMessage(uidMap(uid));
    }

    @Override
    void getSystemMessage(Map<String, String> map) {
        model.getSystemMessage(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                // Only an m_HasNew equal to the string "1" counts as new; "0", any other value or
                // a missing key gives false.
                getView().getSystemMessageSuccess("1".equals(JSON.parseObject(s).getString("m_HasNew")));
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        }, map);
    }

    @Override
    void onAccountCashListener(String uid) {
        getAccountCash(uidMap(uid));
    }

    @Override
    void getAccountCash(Map<String, String> map) {
        model.getAccountCash(new BaseSubscriber<String>(getViewOrEmpty()) {
            @Override
            protected void onSuccess(String s) {
                getView().getAccountCashSuccess(JSON.parseObject(s, BalanceBean.class));
            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        }, map);
    }

    /**
     * Builds a fresh map on each call, holding only the uid key.
     */
    private Map<String, String> uidMap(String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        return map;
    }
}
