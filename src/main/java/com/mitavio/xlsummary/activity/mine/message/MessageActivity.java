/*
 * Pages through system messages for the user whose id is stored under "m_UID". The presenter's
 * onStart calls getData and then initRecycler. Each request carries pageIndex, and getDataSuccess
 * appends the returned page to mData and hands the whole list to the adapter. Reaching the end of
 * the list calls onLoadMore, which advances pageIndex. A pull-down on the refresh layout calls
 * onRefresh, which clears mData and resets pageIndex to 1, and a delayed handler message closes
 * the refresh spinner 500 ms later.
 */
package com.mitavio.xlsummary.activity.mine.message;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.example.core.baseActivity.BaseActivity;
import com.example.core.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.adapter.MessageAdapter;
import com.mitavio.xlsummary.bean.MessageBean;
import com.mitavio.xlsummary.util.NetworkUtil;
import com.mitavio.xlsummary.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, XRecyclerView.LoadingListener, MessageAdapter.MessageListener {


    @BindView(R.id.recycler)
    XRecyclerView recycler;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Holds every page loaded so far; the adapter is always given this full list, never a single
     * page.
     */
    private List<MessageBean.MsgBean> mData = new ArrayList<>();
    private MessageAdapter mAdapter;
    private int emptyImg = R.mipmap.icon_empty_message;
    private String emptyText = "暂时还没有消息哦～";


    /**
     * A 1-based page counter sent as "pageindex"; only an empty page 1 switches to the empty view.
     */
    private int pageIndex = 1;

    private String uid;

    @Override
    protected void initView() {
        setTitleName("我的消息");
        setPageStateView();
        showLoading();
        // Loading more is left to the XRecyclerView, so the refresh layout handles only the
        // pull-down refresh.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableOverScroll(false);
        // getData sends this value as "uid", so it has to be read before the first request is
        // built.
        uid = SharePreferenceUtil.get(mContext, "m_UID", "").toString();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    protected MessagePresenter initPresenter() {
        return new MessagePresenter();
    }


    @Override
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("detail", "1");
        map.put("pageindex", String.valueOf(pageIndex));


        mPresenter.getSystemMessage(map);

    }

    public void refreshListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                MessageActivity.this.onRefresh();
                // The spinner stops half a second later whether or not the reload has finished;
                // onDestroy removes this what=1 message.
                handler.sendEmptyMessageDelayed(1, 500);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void initRecycler() {
        mAdapter = new MessageAdapter(mContext);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter);
        mAdapter.setMessageListener(this);
        // Pull-down is handled by the surrounding TwinklingRefreshLayout, so only this list's
        // load-more trigger stays active.
        recycler.setPullRefreshEnabled(false);
        recycler.setLoadingMoreProgressStyle(7);
        recycler.setLoadingListener(this);
        //刷新
        refreshListener();
    }

    @Override
    public void getDataSuccess(MessageBean bean) {
        // Both completions are called because the same callback ends either a load-more or a
        // refresh.
        recycler.loadMoreComplete();
        recycler.refreshComplete();
        // An empty later page falls through to the else branch and redraws the list unchanged. For
        // example, if page 3 returns nothing, mData keeps pages 1 and 2.
        if (bean.getMsg().isEmpty() && pageIndex == 1) {
            showEmpty(emptyText, emptyImg);
        } else {
            mData.addAll(bean.getMsg());
            mAdapter.updata(mData);
            showContent();
        }
    }

    @Override
    protected void onClickRetry() {
        getData();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void showLoading() {

    }

    /**
     * Every message, whatever its what value, only ends the refresh animation.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            refreshLayout.finishRefreshing();
        }
    };

    @Override
    public void onRefresh() {
        // When offline, only a toast is shown, and mData and pageIndex keep their values.
        if (!NetworkUtil.CheckConnection(mContext)) {
            ToastUtils.show("网络不给力");
        } else {
            // The adapter is not updated here, so the old rows stay visible until the new first
            // page arrives and replaces them.
            mData.clear();
            pageIndex = 1;

            getData();
        }
    }

    @Override
    public void onLoadMore() {
        if (!NetworkUtil.CheckConnection(mContext)) {
            ToastUtils.show("网络不给力");
        } else {
            // Incremented before the request, so the first load-more after a refresh asks for page
            // 2.
            pageIndex++;

            getData();
        }
    }

    @Override
    public void onItem(int pos) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending spinner-stop message so that it cannot reach refreshLayout after the
        // activity is destroyed.
        handler.removeMessages(1);
    }
}
