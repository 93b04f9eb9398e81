/*
 * Declares the message-list contract. The view builds request parameters and receives parsed
 * pages. The presenter forwards those parameters. The model performs the call with a lifecycle
 * provider, so the subscription can be tied to the activity.
 */
package com.mitavio.xlsummary.activity.mine.message;

import com.example.core.baseActivity.BasePresenter;
import com.example.core.baseActivity.BaseView;
import com.example.core.rxManager.BaseObserver;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.mitavio.xlsummary.bean.MessageBean;

import java.util.Map;

public interface MessageContract {
    interface Model {
        void getSystemMessage(BaseObserver<String> subscriber, Map<String, String> map, LifecycleProvider provider);
    }

    interface View extends BaseView {
        void getData();

        void initRecycler();

        void getDataSuccess(MessageBean bean);

    }

    abstract class Presenter extends BasePresenter<View> {

        abstract void getSystemMessage(Map<String, String> map);
    }
}
