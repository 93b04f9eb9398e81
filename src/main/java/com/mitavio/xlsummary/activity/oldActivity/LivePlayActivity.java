package com.mitavio.xlsummary.activity.oldActivity;

import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.view.BarrageView;
import com.mitavio.xlsummary.view.PicCountDownTimerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Live-play screen: video area with its controls, barrage, and the intro/chat/case tabs.
 */
public class LivePlayActivity extends BaseActivity {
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
    @BindView(R.id.include_bottom_lan)
    View includeBottomLan;
    @BindView(R.id.include_bottom_por)
    View includeBottomPor;
    @BindView(R.id.tv_watch_count)
    TextView tvWatch_count;
    @BindView(R.id.tv_watch_count_lan)
    TextView tvWatchCountLan;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    @BindView(R.id.tv_replay)
    TextView tvReplay;
    @BindView(R.id.edit_input_lan)
    EditText editInputLan;
    @BindView(R.id.v_send)
    View vSend;
    @BindView(R.id.img_send_lan)
    ImageView imgSend;
    @BindView(R.id.lin_replay)
    LinearLayout linReplay;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.img_barrage)
    ImageView imgBarrage;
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
    @BindView(R.id.barrage_view)
    BarrageView barrageView;
    @BindView(R.id.pic_countdonwn_timer)
    PicCountDownTimerView picCountdonwnTimer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_live_play;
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

    @OnClick({R.id.video_view, R.id.img_lock_screen, R.id.tv_watch_count_lan, R.id.img_send_lan, R.id.lin_replay,
            R.id.tv_back, R.id.img_barrage, R.id.img_pause, R.id.tv_intro, R.id.tv_chat, R.id.tv_case,
            R.id.img_orientation, R.id.img_share, R.id.img_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_view:
                linAll.setVisibility(linAll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_lock_screen:
                imgLockScreen.setSelected(!imgLockScreen.isSelected());
                linAll.setVisibility(imgLockScreen.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_send_lan:
                barrageView.addBarrage(editInputLan.getText().toString());
                editInputLan.setText("");
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.img_barrage:
                barrageView.setVisibility(barrageView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_pause:
                imgPause.setSelected(!imgPause.isSelected());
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
            case R.id.img_orientation:
                setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                // Watch count, replay, share and refresh need the player or a service: none here.
                break;
        }
    }
}
