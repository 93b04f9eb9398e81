/*
 * Study record screen: shows the plain layout with only its title set in init.
 */
package com.mitavio.xlsummary.activity.mine.balance.study;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.oldActivity.BaseActivity;

public class StudyRecordActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setTitleName("学习记录");
    }
}
