/*
 * Shows the user's balance as a row of digit images and runs a recharge flow through the
 * presenter. Tapping pay opens a popup whose listener is this activity, so the amount and pay type
 * arrive in onPay, which saves them and asks the presenter to create a recharge order. The
 * presenter returns the order id to createRechargeOrderSuccess, which starts WeChat Pay when
 * payType is 1 and Alipay otherwise. Payment results come back as broadcasts to the receiver
 * registered in initView, which asks the presenter for the state of the stored order. The fields
 * money, payType and orderID carry state between these steps, so onPay must come before
 * createRechargeOrderSuccess and getPaymentInfo.
 */
package com.mitavio.xlsummary.activity.mine.balance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.baseActivity.BaseActivity;
import com.example.core.utils.ToastUtils;
import com.umeng.socialize.utils.Log;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.mine.balance.pay.PayRecordActivity;
import com.mitavio.xlsummary.activity.mine.balance.study.StudyRecordActivity;
import com.mitavio.xlsummary.bean.PaymentInfo;
import com.mitavio.xlsummary.bean.PaymentWechat;
import com.mitavio.xlsummary.util.PaymentUtil;
import com.mitavio.xlsummary.util.SharePreferenceUtil;
import com.mitavio.xlsummary.util.Util;
import com.mitavio.xlsummary.util.payment.PaymentAlipay;
import com.mitavio.xlsummary.view.pop.PopBalancePay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceActivity extends BaseActivity<BalancePresenter> implements BalanceContract.View, PopBalancePay.PayListener {

    @BindView(R.id.lin_balance)
    LinearLayout linBalance;
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    private String uid;
    /**
     * Created with the activity; registered in initView under three payment actions.
     */
    PaymentBroadcastReceiver receiver = new PaymentBroadcastReceiver();
    private String money;
    private int payType;
    private String orderID;
    private String text = "如需增加预约卡次数，请通过医院负责人与我们联系沟通；";

    @Override
    protected void initView() {
        // Falls back to an empty string when no "m_UID" is stored; the value is sent as "uid" in
        // every recharge order request.
        uid = SharePreferenceUtil.get(mContext, "m_UID", "").toString();
        setTitleName("我的预约卡");
        // Registered before any payment can start, so a result broadcast cannot arrive before the
        // receiver is listening.
        registerPaymentBroadcastReceiver();
        tvTwoLine.setText(Util.getSpannableText(mContext, text, R.mipmap.icon_diamond_orange));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_balance;
    }

    @Override
    protected BalancePresenter initPresenter() {
        return new BalancePresenter();
    }

    /**
     * Called from the presenter's onStart; builds the digit images from the "balance" extra.
     */
    @Override
    public void initBalance() {
        String balance = "0";
        try {
            // Math.abs drops a minus sign, so "-25" shows as "25". A missing or non-numeric extra
            // makes parseInt throw, and the display stays "0".
            balance=""+Math.abs(Integer.parseInt(getIntent().getStringExtra("balance")));
        }catch (Exception e){
            e.printStackTrace();
        }
        List<View> views = initBalanceViews(balance);
        for (View v : views) {
            linBalance.addView(v);
        }
    }

    @Override
    public void createRechargeOrderSuccess(String orderId) {
        this.orderID=orderId;
        // Only 1 selects WeChat; any other pay type goes to Alipay, which receives the activity
        // rather than mContext.
        if (payType == 1) {
            if (!isWeixinAvilible(mContext)) {
                ToastUtils.show("微信未安装或版本过低");
            } else {
                new PaymentUtil().paymentWeChat(mContext, getPaymentInfo());
            }
        } else {
            new PaymentUtil().paymentAlipay(this, getPaymentInfo());
        }
    }

    /**
     * Returns one ImageView per character, for example "305" gives three views showing
     * icon_balance3, icon_balance0 and icon_balance5. A character other than 0 to 9 still yields a
     * view, but with no image.
     */
    private List<View> initBalanceViews(String moneyString) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < moneyString.length(); i++) {
            String money = String.valueOf(moneyString.charAt(i));
            ImageView imageView = new ImageView(mContext);
            // setPadding takes pixels, so the gap between digits changes with screen density.
            imageView.setPadding(8, 5, 8, 5);
            switch (money) {
                case "0":
                    imageView.setImageResource(R.mipmap.icon_balance0);
                    break;
                case "1":
                    imageView.setImageResource(R.mipmap.icon_balance1);
                    break;
                case "2":
                    imageView.setImageResource(R.mipmap.icon_balance2);
                    break;
                case "3":
                    imageView.setImageResource(R.mipmap.icon_balance3);
                    break;
                case "4":
                    imageView.setImageResource(R.mipmap.icon_balance4);
                    break;
                case "5":
                    imageView.setImageResource(R.mipmap.icon_balance5);
                    break;
                case "6":
                    imageView.setImageResource(R.mipmap.icon_balance6);
                    break;
                case "7":
                    imageView.setImageResource(R.mipmap.icon_balance7);
                    break;
                case "8":
                    imageView.setImageResource(R.mipmap.icon_balance8);
                    break;
                case "9":
                    imageView.setImageResource(R.mipmap.icon_balance9);
                    break;
            }

            list.add(imageView);
        }
        return list;
    }

    @OnClick({R.id.tv_pay, R.id.tv_pay_record, R.id.tv_study_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                PopBalancePay popBalancePay = new PopBalancePay(new View(mContext), this);
                // Routes the popup's pay choice back to onPay.
                popBalancePay.setPayListener(this);
                popBalancePay.show();
                break;
            case R.id.tv_pay_record:
                openActivity(PayRecordActivity.class);
                break;
            case R.id.tv_study_record:
                //学习记录
                openActivity(StudyRecordActivity.class);
                break;
        }
    }

    @Override
    public void onPay(String money, int payType) {
        // Kept in fields because the order id arrives later, asynchronously, in
        // createRechargeOrderSuccess.
        this.money = money;
        this.payType = payType;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("paymoney", money);
        // coin and comboid are always "1"; only uid and paymoney vary between requests.
        map.put("coin", "1");
        map.put("comboid", "1");
        mPresenter.createRechargeOrder(map);
    }

    /**
     * The item name is the saved money followed by a fixed suffix. orderID is null if this runs
     * before createRechargeOrderSuccess.
     */
    public PaymentInfo getPaymentInfo() {
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setName(money + "医用券");
        paymentInfo.setPrice("0.01");
        paymentInfo.setOrderId(orderID);
        return paymentInfo;
    }

    private class PaymentBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Branches on the action name; each registered action has one branch, and anything
            // else is only logged.
            String actionName = intent.getAction();
            if (actionName.equals("payment_wechat")) {
                PaymentWechat paymentWechat = (PaymentWechat) intent.getSerializableExtra("payment_wechat");
                paymentWechatCallback(paymentWechat);
            } else if (actionName.equals("payment_alipay")) {
                // For Alipay the server is asked for the state of the current orderID instead of
                // relying on the broadcast alone.
                PaymentAlipay serializableExtra = (PaymentAlipay) intent.getSerializableExtra("payment_alipy");
                Map<String, String> map = new HashMap<>();
                map.put("rechargeorderid",orderID);
                mPresenter.getRechargeOrderState(map);
            } else if (actionName.equals("payment_success")) {
                ToastUtils.show("支付成功");
            } else {
                Log.e("paydev", "pay error:异常广播" + actionName);
            }
        }
    }

    private void registerPaymentBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("payment_wechat");
        intentFilter.addAction("payment_alipay");
        intentFilter.addAction("payment_success");
        // From Android 13, RECEIVER_NOT_EXPORTED keeps other apps from sending these actions to
        // the receiver. Apps targeting Android 14 must pass such a flag for receivers registered
        // in code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }
    /**
     * Acts only when the result type is 5. Error codes 0 and -2 both go on to the server check;
     * any other code returns without a query, for example -1.
     */
    public void paymentWechatCallback(PaymentWechat paymentWechat) {
        int errCode = paymentWechat.getErrCode();

        if(paymentWechat.getType() == 5){
            switch (errCode){
                case 0:
                    break;
                case -2:
                    Log.e("paydev","234-->用户没有操作取消付款");
                    break;
                default:
                    return;
            }
            // Queries the server for the order state only if the result reports WeChat installed;
            // otherwise the user gets a toast.
            if(paymentWechat.isWXAppInstalled()){
                Log.e("paydev","238-->如果微信安装了情况下走二次验证");
                Map<String, String> map = new HashMap<>();
                map.put("rechargeorderid",orderID);
                mPresenter.getRechargeOrderState(map);
            }else{
                ToastUtils.show("您还没有安装微信");
            }
        }
    }
    //判断微信是否安装
    public boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name and returns true on the first
        // match. A null list is treated as not installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
