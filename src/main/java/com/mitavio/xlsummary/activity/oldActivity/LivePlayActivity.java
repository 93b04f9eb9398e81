/*
 * Handles only the clicks that differ from the replay screen: sending barrage text, toggling the
 * barrage, flipping pause and restarting. Every other listed id, including tabs, back,
 * orientation, share, lock and video taps, goes to VideoTabsActivity.onViewClicked.
 */
package com.mitavio.xlsummary.activity.oldActivity;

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

/**
 * Live-play screen: video area with its controls, barrage, and the intro/chat/case tabs.
 */
public class LivePlayActivity extends VideoTabsActivity {
    @BindView(R.id.include_bottom_lan)
    View includeBottomLan;
    @BindView(R.id.include_bottom_por)
    View includeBottomPor;
    @BindView(R.id.tv_watch_count)
    TextView tvWatch_count;
    @BindView(R.id.edit_input_lan)
    EditText editInputLan;
    @BindView(R.id.v_send)
    View vSend;
    @BindView(R.id.img_send_lan)
    ImageView imgSend;
    @BindView(R.id.lin_replay)
    LinearLayout linReplay;
    @BindView(R.id.img_barrage)
    ImageView imgBarrage;
    @BindView(R.id.barrage_view)
    BarrageView barrageView;
    @BindView(R.id.pic_countdonwn_timer)
    PicCountDownTimerView picCountdonwnTimer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_live_play;
    }

    /**
     * The ids listed here decide which views reach this method; a case added to the switch without
     * its id here is never called.
     */
    @OnClick({R.id.video_view, R.id.img_lock_screen, R.id.tv_watch_count_lan, R.id.img_send_lan, R.id.lin_replay,
            R.id.tv_back, R.id.img_barrage, R.id.img_pause, R.id.tv_intro, R.id.tv_chat, R.id.tv_case,
            R.id.img_orientation, R.id.img_share, R.id.img_refresh})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_send_lan:
                // The text is passed on as typed, even when empty, and the field is cleared
                // afterwards so the next message starts blank.
                barrageView.addBarrage(editInputLan.getText().toString());
                editInputLan.setText("");
                break;
            case R.id.img_barrage:
                // VISIBLE becomes GONE; GONE or INVISIBLE becomes VISIBLE.
                barrageView.setVisibility(barrageView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.img_pause:
                // Only the selected state of imgPause, declared in VideoTabsActivity, flips;
                // nothing else changes with it.
                imgPause.setSelected(!imgPause.isSelected());
                break;
            case R.id.lin_replay:
            case R.id.img_refresh:
                // The (stand-in) playback starts over: no replay overlay, the controls show playing.
                linReplay.setVisibility(View.GONE);
                // Clearing the selection returns the pause button to its default state whatever it
                // was before.
                imgPause.setSelected(false);
                break;
            default:
                // Shared clicks; the watch count names no action here.
                super.onViewClicked(view);
                break;
        }
    }
}
