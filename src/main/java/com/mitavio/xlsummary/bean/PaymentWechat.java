package com.mitavio.xlsummary.bean;

import java.io.Serializable;

/**
 * A WeChat Pay answer as broadcast to the paying screen: type 5 is a payment, errCode 0 paid,
 * -2 cancelled by the user.
 */
public class PaymentWechat implements Serializable {
    private final int type;
    private final int errCode;
    private final boolean wxAppInstalled;

    public PaymentWechat(int type, int errCode, boolean wxAppInstalled) {
        this.type = type;
        this.errCode = errCode;
        this.wxAppInstalled = wxAppInstalled;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public boolean isWXAppInstalled() {
        return wxAppInstalled;
    }
}
