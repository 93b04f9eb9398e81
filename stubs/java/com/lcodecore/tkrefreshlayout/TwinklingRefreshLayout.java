/*
 * Stand-in for the TwinklingRefreshLayout library: pull-to-refresh on the support
 * SwipeRefreshLayout. It has no load-more footer or over-scroll, so those switches change nothing.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class TwinklingRefreshLayout extends SwipeRefreshLayout {

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final RefreshListenerAdapter listener) {
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(TwinklingRefreshLayout.this);
            }
        });
    }

    public void finishRefreshing() {
        setRefreshing(false);
    }

    public void setEnableLoadmore(boolean enable) {
    }

    public void setEnableOverScroll(boolean enable) {
    }
}
