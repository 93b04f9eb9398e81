package com.mitavio.xlsummary.util.payment;

import java.io.Serializable;

/**
 * An Alipay answer as broadcast to the paying screen: resultStatus 9000 paid, 6001 cancelled.
 */
public class PaymentAlipay implements Serializable {
    private final String resultStatus;

    public PaymentAlipay(String resultStatus) {
        this.resultStatus = resultStatus;
    }
}
