/*
 * Binds LivePlayActivity's view fields and click handling on top of BaseActivity_ViewBinding, and
 * releases them again in unbind(). The constructor looks up each view by id in the source view,
 * casts it to the field's type and assigns it. For fourteen views it installs a debouncing
 * listener that forwards the clicked view to target.onViewClicked. Each of those views is also
 * kept in a field of this class so unbind() can remove its listener after the target's fields are
 * cleared. unbind() may run only once; a second call throws.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.view.BarrageView;
import com.mitavio.xlsummary.view.PicCountDownTimerView;

public class LivePlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind(), which is how a repeated unbind is
   * detected.
   */
  private LivePlayActivity target;

  /**
   * Each holds a view whose listener refers to target, so unbind() clears both the listener and
   * the field to release the activity.
   */
  private View videoViewClick;
  private View imgLockScreenClick;
  private View tvWatchCountLanClick;
  private View imgSendLanClick;
  private View linReplayClick;
  private View tvBackClick;
  private View imgBarrageClick;
  private View imgPauseClick;
  private View tvIntroClick;
  private View tvChatClick;
  private View tvCaseClick;
  private View imgOrientationClick;
  private View imgShareClick;
  private View imgRefreshClick;

  /**
   * Binds against the window's decor view, so the whole activity hierarchy is searched, including
   * the title bar and content from BaseActivity's parent layout.
   */
  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field and method in the message. A layout missing any of these ids therefore fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'mPlayerView' and method 'onViewClicked'");
    // castView checks the type and throws at bind time if the view is not a TXCloudVideoView.
    target.mPlayerView = Utils.castView(view, R.id.video_view, "field 'mPlayerView'", TXCloudVideoView.class);
    videoViewClick = view;
    // DebouncingOnClickListener drops a further click that arrives before the first has been
    // handled and re-enabled on the main thread. The flag is shared by all such listeners, so a
    // quick tap on two of these views counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which combines the lookup and the
    // checked cast.
    target.imgVideoBg = Utils.findRequiredViewAsType(source, R.id.img_video_bg, "field 'imgVideoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_lock_screen, "field 'imgLockScreen' and method 'onViewClicked'");
    target.imgLockScreen = Utils.castView(view, R.id.img_lock_screen, "field 'imgLockScreen'", ImageView.class);
    imgLockScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingImageView, "field 'mLoadingView'", ImageView.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    // These two are bound as plain View, so no cast is applied and any view type in the layout is
    // accepted.
    target.includeBottomLan = Utils.findRequiredView(source, R.id.include_bottom_lan, "field 'includeBottomLan'");
    target.includeBottomPor = Utils.findRequiredView(source, R.id.include_bottom_por, "field 'includeBottomPor'");
    target.tvWatch_count = Utils.findRequiredViewAsType(source, R.id.tv_watch_count, "field 'tvWatch_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_count_lan, "field 'tvWatchCountLan' and method 'onViewClicked'");
    target.tvWatchCountLan = Utils.castView(view, R.id.tv_watch_count_lan, "field 'tvWatchCountLan'", TextView.class);
    tvWatchCountLanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'linShare'", LinearLayout.class);
    target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
    target.editInputLan = Utils.findRequiredViewAsType(source, R.id.edit_input_lan, "field 'editInputLan'", EditText.class);
    target.vSend = Utils.findRequiredView(source, R.id.v_send, "field 'vSend'");
    // The field is imgSend although the id is img_send_lan; the matching click field in this class
    // keeps the id's name.
    view = Utils.findRequiredView(source, R.id.img_send_lan, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = Utils.castView(view, R.id.img_send_lan, "field 'imgSend'", ImageView.class);
    imgSendLanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_replay, "field 'linReplay' and method 'onViewClicked'");
    target.linReplay = Utils.castView(view, R.id.lin_replay, "field 'linReplay'", LinearLayout.class);
    linReplayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_barrage, "field 'imgBarrage' and method 'onViewClicked'");
    target.imgBarrage = Utils.castView(view, R.id.img_barrage, "field 'imgBarrage'", ImageView.class);
    imgBarrageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pause, "field 'imgPause' and method 'onViewClicked'");
    target.imgPause = Utils.castView(view, R.id.img_pause, "field 'imgPause'", ImageView.class);
    imgPauseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_intro, "field 'tvIntro' and method 'onViewClicked'");
    target.tvIntro = Utils.castView(view, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    tvIntroClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The images beside the tab texts are bound without click handlers; only tvIntro, tvChat and
    // tvCase receive clicks.
    target.imgIntro = Utils.findRequiredViewAsType(source, R.id.img_intro, "field 'imgIntro'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.img_chat, "field 'imgChat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_case, "field 'tvCase' and method 'onViewClicked'");
    target.tvCase = Utils.castView(view, R.id.tv_case, "field 'tvCase'", TextView.class);
    tvCaseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCase = Utils.findRequiredViewAsType(source, R.id.img_case, "field 'imgCase'", ImageView.class);
    target.linCase = Utils.findRequiredViewAsType(source, R.id.lin_case, "field 'linCase'", LinearLayout.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", BarrageView.class);
    target.picCountdonwnTimer = Utils.findRequiredViewAsType(source, R.id.pic_countdonwn_timer, "field 'picCountdonwnTimer'", PicCountDownTimerView.class);
    // The last three views have a click handler but no field in the target, so their description
    // mentions only the method. Afterwards they are reachable only through this class's fields.
    view = Utils.findRequiredView(source, R.id.img_orientation, "method 'onViewClicked'");
    imgOrientationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onViewClicked'");
    imgShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refresh, "method 'onViewClicked'");
    imgRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in stages: the target reference, then the target's view fields, then the listeners, and
   * finally the superclass's own bindings.
   */
  @Override
  public void unbind() {
    LivePlayActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these leaves the activity with no references to the destroyed views, so any use
    // after unbinding fails with a NullPointerException.
    target.mPlayerView = null;
    target.imgVideoBg = null;
    target.imgLockScreen = null;
    target.mLoadingView = null;
    target.linAll = null;
    target.includeBottomLan = null;
    target.includeBottomPor = null;
    target.tvWatch_count = null;
    target.tvWatchCountLan = null;
    target.linShare = null;
    target.tvReplay = null;
    target.editInputLan = null;
    target.vSend = null;
    target.imgSend = null;
    target.linReplay = null;
    target.tvBack = null;
    target.imgBarrage = null;
    target.imgPause = null;
    target.viewPager = null;
    target.tvIntro = null;
    target.imgIntro = null;
    target.tvChat = null;
    target.imgChat = null;
    target.tvCase = null;
    target.imgCase = null;
    target.linCase = null;
    target.barrageView = null;
    target.picCountdonwnTimer = null;

    // Setting the listener to null releases the anonymous listener and, with it, its reference to
    // the activity; the view field is then nulled too.
    videoViewClick.setOnClickListener(null);
    videoViewClick = null;
    imgLockScreenClick.setOnClickListener(null);
    imgLockScreenClick = null;
    tvWatchCountLanClick.setOnClickListener(null);
    tvWatchCountLanClick = null;
    imgSendLanClick.setOnClickListener(null);
    imgSendLanClick = null;
    linReplayClick.setOnClickListener(null);
    linReplayClick = null;
    tvBackClick.setOnClickListener(null);
    tvBackClick = null;
    imgBarrageClick.setOnClickListener(null);
    imgBarrageClick = null;
    imgPauseClick.setOnClickListener(null);
    imgPauseClick = null;
    tvIntroClick.setOnClickListener(null);
    tvIntroClick = null;
    tvChatClick.setOnClickListener(null);
    tvChatClick = null;
    tvCaseClick.setOnClickListener(null);
    tvCaseClick = null;
    imgOrientationClick.setOnClickListener(null);
    imgOrientationClick = null;
    imgShareClick.setOnClickListener(null);
    imgShareClick = null;
    imgRefreshClick.setOnClickListener(null);
    imgRefreshClick = null;

    // The superclass is unbound last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
