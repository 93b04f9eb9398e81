package com.mitavio.xlsummary.bean;

/**
 * What a payment charges: the goods' name, the price and the server's recharge order.
 */
public class PaymentInfo {
    private String name;
    private String price;
    private String orderId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
