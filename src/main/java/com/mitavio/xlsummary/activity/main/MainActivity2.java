/*
 * Hides the title bar and, each time init runs, puts a new MineFragment into fl_main; replace
 * drops any fragment that container already holds.
 */
package com.mitavio.xlsummary.activity.main;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.oldActivity.BaseActivity;
import com.mitavio.xlsummary.fragment.mine.MineFragment;

/**
 * Main screen: holds the mine tab.
 */
public class MainActivity2 extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void init() {
        hiddenTitleBar();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main, new MineFragment())
                .commit();
    }
}
