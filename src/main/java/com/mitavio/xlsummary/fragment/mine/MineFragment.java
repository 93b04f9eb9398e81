/*
 * Shows the user's profile page. On every resume it reads the stored user id and type. With no id
 * it shows a logged-out placeholder; otherwise it asks the presenter for user info, account cash
 * and the system-message state. The presenter reports back through the three ...Success callbacks,
 * which fill the views and keep the latest profile and balance for the click handler. Every click
 * goes through openAct, which sends the user to the login screen instead while no id is stored.
 */
package com.mitavio.xlsummary.fragment.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.baseActivity.BaseFragment;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.DoctorDetails.DoctorDetailsActivity;
import com.mitavio.xlsummary.activity.login.LoginActivity;
import com.mitavio.xlsummary.activity.mine.activities.ActivitiesActivity;
import com.mitavio.xlsummary.activity.mine.appointment.AppointmentActivity;
import com.mitavio.xlsummary.activity.mine.balance.BalanceActivity;
import com.mitavio.xlsummary.activity.mine.collection.CollectionActivity;
import com.mitavio.xlsummary.activity.mine.fans.FansActivity;
import com.mitavio.xlsummary.activity.mine.help.HelpActivity;
import com.mitavio.xlsummary.activity.mine.message.MessageActivity;
import com.mitavio.xlsummary.activity.mine.setting.SettingActivity;
import com.mitavio.xlsummary.activity.userSetting.UserSettingActivity;
import com.mitavio.xlsummary.bean.BalanceBean;
import com.mitavio.xlsummary.bean.GlideApp;
import com.mitavio.xlsummary.bean.MineBean;
import com.mitavio.xlsummary.util.SharePreferenceUtil;

import qiu.niorgai.StatusBarCompat;

/**
 * The generic type ties the fragment to MinePresenter, which initPresenter creates and the
 * presenter field exposes.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.v_activity)
    View vActivity;
    @BindView(R.id.v_balance_line)
    View vBalanceLine;
    @BindView(R.id.lin_balance)
    LinearLayout linBalance;
    @BindView(R.id.lin_top_bg)
    LinearLayout linTopBg;
    @BindView(R.id.img_title_icon)
    RoundedImageView imgTitleIcon;
    @BindView(R.id.tv_title_bg)
    TextView tvTitleBg;
    @BindView(R.id.img_msg_dot)
    ImageView imgMsgDot;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hosp)
    TextView tvHosp;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.lin_user)
    LinearLayout linUser;
    @BindView(R.id.lin_release)
    LinearLayout linRelease;
    @BindView(R.id.lin_collection)
    LinearLayout linCollection;
    @BindView(R.id.lin_appointment)
    LinearLayout linAppointment;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.scroll_all)
    ScrollView scrollAll;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.lin_logined_info)
    LinearLayout linLoginedInfo;
    @BindView(R.id.tv_login_please)
    TextView tvLoginPlease;
    @BindView(R.id.img_gender)
    ImageView imgGender;
    /**
     * Stored user id, read again on every onResume; empty means logged out and makes openAct
     * divert to login.
     */
    private String uid;
    /**
     * Last profile from getUserInfoSuccess; it stays null until the first reply and is passed on
     * by the user and release clicks.
     */
    private MineBean bean;
    /**
     * Cash value as text from getAccountCashSuccess, sent to the balance screen under "balance".
     */
    private String balance;

    @Override
    protected void initView() {
        // Makes the status bar translucent before the page-state views are set up.
        StatusBarCompat.translucentStatusBar(getActivity());
        setPageStateView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter();
    }

    /**
     * All eleven clickable ids land here. The switch picks the target screen and any extras, and
     * every branch goes through openAct, so logged-out users reach login instead.
     */
    @OnClick({R.id.lin_balance, R.id.lin_user, R.id.lin_release, R.id.lin_collection, R.id.lin_appointment, R.id.tv_fans, R.id.tv_follow, R.id.tv_activity, R.id.tv_setting, R.id.tv_help, R.id.img_msg})
    public void onViewClicked(View view) {
        // One bundle per click; branches without extras call the one-argument openAct and leave it
        // unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.lin_balance:
                bundle.putString("balance", balance);
                openAct(BalanceActivity.class, bundle);
                break;
            case R.id.lin_user:
                // Passes the cached profile object itself, which this call requires to be
                // Serializable.
                bundle.putSerializable("personal_info", bean);
                openAct(UserSettingActivity.class, bundle);

                break;
            case R.id.lin_release:
                // The release screen takes the profile as a JSON string rather than a serialized
                // object, flagged with person_type_bean "1".
                Gson gson = new Gson();
                String json = gson.toJson(bean);
                if (!TextUtils.isEmpty(json)) {
                    bundle.putString("person_type_bean", "1");
                    bundle.putString("userBean", json);
                    openAct(DoctorDetailsActivity.class, bundle);
                }
                break;
            case R.id.lin_collection:
                openAct(CollectionActivity.class);
                break;
            case R.id.lin_appointment:
                openAct(AppointmentActivity.class);
                break;
            case R.id.tv_fans:
                // The same FansActivity serves both lists: fans_type 0 here for fans, and 1 in the
                // next case for follows.
                bundle.putInt("fans_type", 0);
                openAct(FansActivity.class, bundle);
                break;
            case R.id.tv_follow:
                bundle.putInt("fans_type", 1);
                openAct(FansActivity.class, bundle);
                break;
            case R.id.tv_activity:
                openAct(ActivitiesActivity.class);
                break;
            case R.id.tv_setting:
                openAct(SettingActivity.class);
                break;
            case R.id.tv_help:
                openAct(HelpActivity.class);
                break;
            case R.id.img_msg:
                openAct(MessageActivity.class);
                break;
        }
    }

    /**
     * Login gate: with an empty uid, the login screen opens instead of act.
     */
    private void openAct(Class<? extends Activity> act) {
        if (TextUtils.isEmpty(uid)) {
            openActivity(LoginActivity.class);
        } else {
            openActivity(act);
        }
    }

    /**
     * Same gate as above; on the login path the bundle is dropped.
     */
    public void openAct(Class<? extends Activity> act, Bundle bundle) {
        if (TextUtils.isEmpty(uid)) {
            openActivity(LoginActivity.class);
        } else {
            openActivity(act, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a login or logout done on another screen shows
        // when the user returns; a missing key falls back to "".
        uid = SharePreferenceUtil
                .get(mContext, "m_UID", "").toString();//用户ID
        String userType = SharePreferenceUtil
                .get(mContext, "m_UserType", "").toString();//用户类型
        // Logged out: hide the profile block, reset the three counters to "0" and the balance
        // label to its zero form, hide the gender icon and show the default portrait, so no
        // earlier user's data stays on screen.
        if (TextUtils.isEmpty(uid)) {
            tvLoginPlease.setVisibility(View.VISIBLE);
            linLoginedInfo.setVisibility(View.GONE);
            tvCollection.setText("0");
            tvRelease.setText("0");
            tvAppointment.setText("0");
            tvBalance.setText("可用0次");
            imgGender.setVisibility(View.GONE);
            imgIcon.setImageResource(R.mipmap.icon_head_portrait);
        } else {
            tvLoginPlease.setVisibility(View.GONE);
            linLoginedInfo.setVisibility(View.VISIBLE);
            // A user type of "1000" hides the balance row and its divider; any other value, empty
            // included, shows them.
            setMineType("1000".equals(userType));
            // Three separate requests; each reply is handled by its own ...Success callback, and
            // none of these callbacks relies on another having run.
            presenter.onUserInfoListener(uid);
            presenter.onAccountCashListener(uid);
            presenter.onSystemMessageListener(uid);
        }

    }


    /**
     * Only the balance row and its divider depend on the flag: true hides both and false shows
     * both.
     */
    private void setMineType(boolean isForDirector) {
        vBalanceLine.setVisibility(isForDirector ? View.GONE : View.VISIBLE);
        linBalance.setVisibility(isForDirector ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getUserInfoSuccess(MineBean bean) {
        // Kept for the user and release clicks.
        this.bean = bean;
        tvName.setText(bean.getM_Name());
        tvHosp.setText(bean.getM_HospitalName());
        tvPositionName.setText(bean.getM_PositionName());
        tvCollection.setText(bean.getM_FavoriteNum());
        tvRelease.setText(bean.getM_BlogNum());
        tvAppointment.setText(bean.getM_ExpertDateTimeNum());
        // The small gender icon shows the boy icon for "1" and the girl icon for anything else,
        // null included.
        imgGender.setImageResource("1".equals(bean.getM_Sex()) ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        imgGender.setVisibility(View.VISIBLE);
        // Portrait fallback: an empty sex value keeps the neutral head portrait, "1" picks the man
        // image and any other value the woman image; for example, sex "0" with no photo URL shows
        // the woman image.
        int imgRes = R.mipmap.icon_head_portrait;
        if (!TextUtils.isEmpty(bean.getM_Sex())) {
            if ("1".equals(bean.getM_Sex())) {
                imgRes = R.mipmap.image_full_info_man_pre;
            } else {
                imgRes = R.mipmap.image_full_info_woman_pre;
            }
        }
        // Without a photo URL the fallback is set directly; with one, Glide loads it and shows the
        // same fallback while loading and if the load fails.
        if (TextUtils.isEmpty(bean.getM_PhotoURL())) {
            imgIcon.setImageResource(imgRes);
        } else {
            GlideApp.with(mContext)
                    .load(bean.getM_PhotoURL())
                    .placeholder(imgRes)
                    .error(imgRes)
                    .into(imgIcon);
        }
    }

    @Override
    public void getSystemMessageSuccess(boolean isSystemMessage) {
        // The dot next to the message icon shows only when the flag is true.
        imgMsgDot.setVisibility(isSystemMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getAccountCashSuccess(BalanceBean bean) {
        // Concatenation turns the cash value into text: a cash of 5 stores "5", and the label
        // shows 5 between the same prefix and suffix used for the logged-out zero.
        balance = "" + bean.getM_Cash();
        tvBalance.setText("可用" + bean.getM_Cash() + "次");
    }

    /**
     * Retry sends the same three requests again with the uid read at the last resume.
     */
    @Override
    protected void onClickRetry() {
        presenter.onUserInfoListener(uid);
        presenter.onAccountCashListener(uid);
        presenter.onSystemMessageListener(uid);
    }
}
