/*
 * Handles play, pause and replay by swapping which of imgPlay and imgPause is visible, whereas the
 * live screen flips imgPause's selected state. Tabs, back, orientation, lock and share go to
 * VideoTabsActivity.onViewClicked. The gesture overlays, seek bar, clarity and time views are only
 * bound here.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.xlsummary.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Replay-detail screen: video area with its controls and the intro/chat/case tabs.
 */
public class XlSummaryDetailActivity extends VideoTabsActivity {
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
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.img_orientation)
    ImageView imgOrientation;
    @BindView(R.id.lin_seekbar)
    LinearLayout linSeekbar;
    @BindView(R.id.tv_clarity)
    TextView tvClarity;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.tv_play_start)
    TextView tvPlayStart;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @Override
    public int getContentViewId() {
        return R.layout.activity_xl_summary_detail;
    }

    /**
     * Only ids in this list reach the method; img_orientation is both a bound field here and a
     * click handled by the superclass.
     */
    @OnClick({R.id.tv_back, R.id.video_view, R.id.img_orientation, R.id.img_lock_screen, R.id.img_play,
            R.id.img_pause, R.id.tv_replay, R.id.tv_intro, R.id.tv_chat, R.id.tv_case, R.id.lin_clarity,
            R.id.img_share})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_replay:
                // The (stand-in) playback starts over from 0 and plays, as img_play does.
                tvReplay.setVisibility(View.GONE);
                seekbar.setProgress(0);
            // tv_replay has no break and runs on into this case, so after a replay the seek bar is
            // at 0, imgPlay is gone and imgPause shows.
            case R.id.img_play:
                imgPlay.setVisibility(View.GONE);
                imgPause.setVisibility(View.VISIBLE);
                break;
            case R.id.img_pause:
                // Each of these branches leaves exactly one of the two buttons visible, so the
                // pair acts as a single toggle.
                imgPause.setVisibility(View.GONE);
                imgPlay.setVisibility(View.VISIBLE);
                break;
            default:
                // Shared clicks; the clarity names no action here.
                super.onViewClicked(view);
                break;
        }
    }
}
