package com.mitavio.xlsummary.activity.oldActivity;

import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.xlsummary.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Replay-detail screen: video area with its controls and the intro/chat/case tabs.
 */
public class XlSummaryDetailActivity extends BaseActivity {
    @BindView(R.id.gesture_volume_layout)
    RelativeLayout gestureVolumeLayout;
    @BindView(R.id.gesture_bright_layout)
    RelativeLayout gestureBrightLayout;
    @BindView(R.id.geture_tv_volume_percentage)
    TextView getureTvVolumePercentage;
    @BindView(R.id.geture_tv_bright_percentage)
    TextView getureTvBrightPercentage;
    @BindView(R.id.gesture_iv_player_volume)
    ImageView gestureIvPlayerVolume;
    @BindView(R.id.gesture_iv_player_bright)
    ImageView gestureIvPlayerBright;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_watch_count_lan)
    TextView tvWatchCountLan;
    @BindView(R.id.video_view)
    TXCloudVideoView mPlayerView;
    @BindView(R.id.img_video_bg)
    ImageView imgVideoBg;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.img_orientation)
    ImageView imgOrientation;
    @BindView(R.id.img_lock_screen)
    ImageView imgLockScreen;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    @BindView(R.id.lin_seekbar)
    LinearLayout linSeekbar;
    @BindView(R.id.tv_clarity)
    TextView tvClarity;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_pause)
    ImageView imgPause;
    @BindView(R.id.tv_play_start)
    TextView tvPlayStart;
    @BindView(R.id.loadingImageView)
    ImageView mLoadingView;
    @BindView(R.id.tv_replay)
    TextView tvReplay;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.lin_all)
    LinearLayout linAll;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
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
    public int getContentViewId() {
        return R.layout.activity_xl_summary_detail;
    }

    @Override
    protected void init() {
        hiddenTitleBar();
        selectTab(0);
    }

    private void selectTab(int index) {
        tvIntro.setSelected(index == 0);
        tvChat.setSelected(index == 1);
        tvCase.setSelected(index == 2);
        imgIntro.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        imgChat.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        imgCase.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);
        viewPager.setCurrentItem(index);
    }

    @OnClick({R.id.tv_back, R.id.video_view, R.id.img_orientation, R.id.img_lock_screen, R.id.img_play,
            R.id.img_pause, R.id.tv_replay, R.id.tv_intro, R.id.tv_chat, R.id.tv_case, R.id.lin_clarity,
            R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.video_view:
                linAll.setVisibility(linAll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_orientation:
                setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.img_lock_screen:
                imgLockScreen.setSelected(!imgLockScreen.isSelected());
                linAll.setVisibility(imgLockScreen.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_play:
                imgPlay.setVisibility(View.GONE);
                imgPause.setVisibility(View.VISIBLE);
                break;
            case R.id.img_pause:
                imgPause.setVisibility(View.GONE);
                imgPlay.setVisibility(View.VISIBLE);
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
            default:
                // Replay, clarity and share need the player or a service: none here.
                break;
        }
    }
}
