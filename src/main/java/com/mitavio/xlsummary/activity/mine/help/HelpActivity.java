/*
 * Help screen: shows the plain layout and sets only its title.
 */
package com.mitavio.xlsummary.activity.mine.help;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.oldActivity.BaseActivity;

public class HelpActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setTitleName("帮助");
    }
}
