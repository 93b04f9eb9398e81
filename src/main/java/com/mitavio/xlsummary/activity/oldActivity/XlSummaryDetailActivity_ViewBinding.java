/*
 * Looks up the detail screen's views in a root view, stores them in the activity's fields and
 * sends clicks from twelve of them to the activity's single onViewClicked(View) handler; unbind
 * reverses all of it. The one-argument constructor uses the activity window's decor view as that
 * root. Every lookup is required, so a missing id or a view of the wrong class throws during
 * construction rather than leaving a null field. Views that get listeners are also kept in this
 * object's own View fields, because unbind first nulls the activity's fields and still needs them
 * to detach the listeners. The base binding runs first on bind and last on unbind.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mitavio.xlsummary.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class XlSummaryDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; it stays non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private XlSummaryDetailActivity target;

  /**
   * This and the following View fields hold each view that received a click listener, apart from
   * the activity's fields, so unbind can still reach them after clearing those.
   */
  private View tvBackView;

  private View videoViewView;

  private View imgOrientationView;

  private View imgLockScreenView;

  private View imgPlayView;

  private View imgPauseView;

  private View tvReplayView;

  private View tvIntroView;

  private View tvChatView;

  private View tvCaseView;

  /**
   * lin_clarity and img_share have no activity field, so this field and imgShareView are the only
   * references to those two views.
   */
  private View linClarityView;

  private View imgShareView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the activity's full
   * window.
   */
  @UiThread
  public XlSummaryDetailActivity_ViewBinding(XlSummaryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XlSummaryDetailActivity_ViewBinding(final XlSummaryDetailActivity target, View source) {
    // The base binding runs first, so any fields it sets exist before this class binds its own.
    super(target, source);

    this.target = target;

    // Scratch variable reused for every view that gets a click listener; each listener captures
    // the final target, not this variable.
    View view;
    // Throws if gesture_volume_layout is absent or not a RelativeLayout; the quoted text only
    // names the field in that error message.
    target.gestureVolumeLayout = Utils.findRequiredViewAsType(source, R.id.gesture_volume_layout, "field 'gestureVolumeLayout'", RelativeLayout.class);
    target.gestureBrightLayout = Utils.findRequiredViewAsType(source, R.id.gesture_bright_layout, "field 'gestureBrightLayout'", RelativeLayout.class);
    target.getureTvVolumePercentage = Utils.findRequiredViewAsType(source, R.id.geture_tv_volume_percentage, "field 'getureTvVolumePercentage'", TextView.class);
    target.getureTvBrightPercentage = Utils.findRequiredViewAsType(source, R.id.geture_tv_bright_percentage, "field 'getureTvBrightPercentage'", TextView.class);
    target.gestureIvPlayerVolume = Utils.findRequiredViewAsType(source, R.id.gesture_iv_player_volume, "field 'gestureIvPlayerVolume'", ImageView.class);
    target.gestureIvPlayerBright = Utils.findRequiredViewAsType(source, R.id.gesture_iv_player_bright, "field 'gestureIvPlayerBright'", ImageView.class);
    // Clickable views are found first as plain Views, then cast separately, so the same instance
    // is stored in the activity field, kept in tvBackView and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Every click listener here forwards to the same onViewClicked(View), which has to tell the
    // views apart by the view passed in; the debouncing base drops rapid repeat clicks before they
    // reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWatchCountLan = Utils.findRequiredViewAsType(source, R.id.tv_watch_count_lan, "field 'tvWatchCountLan'", TextView.class);
    // The player surface itself is clickable and routes taps to the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'mPlayerView' and method 'onViewClicked'");
    target.mPlayerView = Utils.castView(view, R.id.video_view, "field 'mPlayerView'", TXCloudVideoView.class);
    videoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgVideoBg = Utils.findRequiredViewAsType(source, R.id.img_video_bg, "field 'imgVideoBg'", ImageView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.img_orientation, "field 'imgOrientation' and method 'onViewClicked'");
    target.imgOrientation = Utils.castView(view, R.id.img_orientation, "field 'imgOrientation'", ImageView.class);
    imgOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lock_screen, "field 'imgLockScreen' and method 'onViewClicked'");
    target.imgLockScreen = Utils.castView(view, R.id.img_lock_screen, "field 'imgLockScreen'", ImageView.class);
    imgLockScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'linShare'", LinearLayout.class);
    target.linSeekbar = Utils.findRequiredViewAsType(source, R.id.lin_seekbar, "field 'linSeekbar'", LinearLayout.class);
    target.tvClarity = Utils.findRequiredViewAsType(source, R.id.tv_clarity, "field 'tvClarity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onViewClicked'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pause, "field 'imgPause' and method 'onViewClicked'");
    target.imgPause = Utils.castView(view, R.id.img_pause, "field 'imgPause'", ImageView.class);
    imgPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlayStart = Utils.findRequiredViewAsType(source, R.id.tv_play_start, "field 'tvPlayStart'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'mLoadingView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_replay, "field 'tvReplay' and method 'onViewClicked'");
    target.tvReplay = Utils.castView(view, R.id.tv_replay, "field 'tvReplay'", TextView.class);
    tvReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    // viewPager and magicIndicator are only looked up here; any pairing between them is left to
    // the activity.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_intro, "field 'tvIntro' and method 'onViewClicked'");
    target.tvIntro = Utils.castView(view, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    tvIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIntro = Utils.findRequiredViewAsType(source, R.id.img_intro, "field 'imgIntro'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.img_chat, "field 'imgChat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_case, "field 'tvCase' and method 'onViewClicked'");
    target.tvCase = Utils.castView(view, R.id.tv_case, "field 'tvCase'", TextView.class);
    tvCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCase = Utils.findRequiredViewAsType(source, R.id.img_case, "field 'imgCase'", ImageView.class);
    target.linCase = Utils.findRequiredViewAsType(source, R.id.lin_case, "field 'linCase'", LinearLayout.class);
    // Bound only for its click; the lookup description mentions just the method because there is
    // no field to fill.
    view = Utils.findRequiredView(source, R.id.lin_clarity, "method 'onViewClicked'");
    linClarityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once per binding: clears the activity's fields, detaches every listener set
   * in the constructor, then clears the base binding.
   */
  @Override
  public void unbind() {
    XlSummaryDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the released views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above trips on any later call even if this one
    // stops part way.
    this.target = null;

    // After this the activity's view fields are null, so activity code running after unbind must
    // not use them.
    target.gestureVolumeLayout = null;
    target.gestureBrightLayout = null;
    target.getureTvVolumePercentage = null;
    target.getureTvBrightPercentage = null;
    target.gestureIvPlayerVolume = null;
    target.gestureIvPlayerBright = null;
    target.tvBack = null;
    target.tvWatchCountLan = null;
    target.mPlayerView = null;
    target.imgVideoBg = null;
    target.seekbar = null;
    target.imgOrientation = null;
    target.imgLockScreen = null;
    target.linShare = null;
    target.linSeekbar = null;
    target.tvClarity = null;
    target.imgPlay = null;
    target.imgPause = null;
    target.tvPlayStart = null;
    target.mLoadingView = null;
    target.tvReplay = null;
    target.tvDuration = null;
    target.linAll = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.tvIntro = null;
    target.imgIntro = null;
    target.tvChat = null;
    target.imgChat = null;
    target.tvCase = null;
    target.imgCase = null;
    target.linCase = null;

    // Each listener is an anonymous class holding target, so removing it stops the view keeping
    // the activity reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    videoViewView.setOnClickListener(null);
    videoViewView = null;
    imgOrientationView.setOnClickListener(null);
    imgOrientationView = null;
    imgLockScreenView.setOnClickListener(null);
    imgLockScreenView = null;
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    imgPauseView.setOnClickListener(null);
    imgPauseView = null;
    tvReplayView.setOnClickListener(null);
    tvReplayView = null;
    tvIntroView.setOnClickListener(null);
    tvIntroView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvCaseView.setOnClickListener(null);
    tvCaseView = null;
    linClarityView.setOnClickListener(null);
    linClarityView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;

    // Base bindings are released last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
