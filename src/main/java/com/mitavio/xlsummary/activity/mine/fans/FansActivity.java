/*
 * One screen for two lists: fans_type 1 gives the first title; any other value, or no extra
 * (default 0), gives the second.
 */
package com.mitavio.xlsummary.activity.mine.fans;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.oldActivity.BaseActivity;

public class FansActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setTitleName(getIntent().getIntExtra("fans_type", 0) == 1 ? "我的关注" : "我的粉丝");
    }
}
