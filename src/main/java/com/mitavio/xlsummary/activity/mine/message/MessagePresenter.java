/*
 * Connects the message view to MessageModel. onStart asks the view to request the first page and
 * then set up its list. Each response string is parsed with fastjson into a MessageBean and passed
 * to the view's getDataSuccess. An error only shows a toast.
 */
package com.mitavio.xlsummary.activity.mine.message;

import com.alibaba.fastjson.JSON;
import com.example.core.rxManager.BaseObserver;
import com.example.core.utils.ToastUtils;
import com.mitavio.xlsummary.bean.MessageBean;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class MessagePresenter extends MessageContract.Presenter {

    private MessageModel model;

    public MessagePresenter() {
        this.model = new MessageModel();
    }

    @Override
    protected void onStart() {
        getView().getData();
        getView().initRecycler();
    }

    @Override
    void getSystemMessage(Map<String, String> map) {
        // The view passed in serves as both of the observer's constructor arguments.
        model.getSystemMessage(new BaseObserver<String>(getViewOrEmpty(), getViewOrEmpty()) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            protected void onSuccess(String s) {

                // Maps the JSON text onto MessageBean fields by name before handing the bean to
                // the view.
                MessageBean bean = JSON.parseObject(s, MessageBean.class);
                getView().getDataSuccess(bean);

            }

            @Override
            protected void onErrorMessage(String errorMessage) {
                // The list and the refresh state are left as they were; the only feedback is the
                // error text.
                ToastUtils.show(errorMessage);
            }
        }, map, getProvider());
    }
}
