/*
 * Stand-in for the XRecyclerView library: a RecyclerView (linear layout manager) that calls
 * LoadingListener.onLoadMore whenever a scroll stops at the last item. It draws no pull-refresh
 * header or loading footer, so their switches and completions change nothing.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class XRecyclerView extends RecyclerView {
    private LoadingListener loadingListener;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void loadMoreComplete() {
    }

    public void refreshComplete() {
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        if (state == SCROLL_STATE_IDLE && loadingListener != null
                && manager.findLastVisibleItemPosition() == getAdapter().getItemCount() - 1) {
            loadingListener.onLoadMore();
        }
    }
}
