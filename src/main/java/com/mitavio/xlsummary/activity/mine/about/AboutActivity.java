/*
 * About screen: shows the plain layout and sets only its title.
 */
package com.mitavio.xlsummary.activity.mine.about;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.oldActivity.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setTitleName("关于我们");
    }
}
