/*
 * Shares the video controls and the tab row between two screens and keeps the row in step with the
 * pager: init opens tab 0, and each tab click goes through selectTab. Subclasses override
 * onViewClicked and call this version from their default branch, so an id they leave unhandled
 * lands here and is ignored if no case matches.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitavio.xlsummary.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The views and clicks LivePlayActivity and XlSummaryDetailActivity share: video area controls and
 * the intro/chat/case tabs. Each subclass's own binding sets these fields.
 */
abstract class VideoTabsActivity extends BaseActivity {
    @BindView(R.id.video_view)
    TXCloudVideoView mPlayerView;
    @BindView(R.id.img_video_bg)
    ImageView imgVideoBg;
    @BindView(R.id.img_lock_screen)
    ImageView imgLockScreen;
    @BindView(R.id.loadingImageView)
    ImageView mLoadingView;
    @BindView(R.id.lin_all)
    LinearLayout linAll;
    @BindView(R.id.tv_watch_count_lan)
    TextView tvWatchCountLan;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    @BindView(R.id.tv_replay)
    TextView tvReplay;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.img_pause)
    ImageView imgPause;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.img_intro)
    ImageView imgIntro;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.img_chat)
    ImageView imgChat;
    @BindView(R.id.tv_case)
    TextView tvCase;
    @BindView(R.id.img_case)
    ImageView imgCase;
    @BindView(R.id.lin_case)
    LinearLayout linCase;

    @Override
    protected void init() {
        hiddenTitleBar();
        selectTab(0);
    }

    /**
     * Index 0, 1 and 2 mean intro, chat and case. For 1, only tvChat is selected and only imgChat
     * shows; the other markers go INVISIBLE and keep their space, so the row does not shift. Any
     * other index leaves all three unselected and hidden but is still handed to the pager.
     */
    private void selectTab(int index) {
        tvIntro.setSelected(index == 0);
        tvChat.setSelected(index == 1);
        tvCase.setSelected(index == 2);
        imgIntro.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        imgChat.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        imgCase.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        viewPager.setCurrentItem(index);
    }

    /** The clicks both screens handle alike; the subclasses pass on what they do not handle. */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.video_view:
                linAll.setVisibility(linAll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_orientation:
                // Only an explicit LANDSCAPE request switches to PORTRAIT; any other value,
                // unspecified included, switches to LANDSCAPE.
                setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.img_lock_screen:
                // The lock's selected state decides the overlay: locking hides the controls, and
                // unlocking shows them again.
                imgLockScreen.setSelected(!imgLockScreen.isSelected());
                linAll.setVisibility(imgLockScreen.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_intro:
                selectTab(0);
                break;
            case R.id.tv_chat:
                selectTab(1);
                break;
            case R.id.tv_case:
                selectTab(2);
                break;
            case R.id.img_share:
                // Shares the app name as plain text through the system chooser with its default
                // title.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)), null));
                break;
            default:
                break;
        }
    }
}
