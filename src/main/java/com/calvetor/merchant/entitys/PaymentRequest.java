/*
 * Serializable value object holding four strings for one payment. Because it is Serializable, it
 * can be passed whole in an Intent extra.
 */
package com.calvetor.merchant.entitys;

import java.io.Serializable;

/**
 * What PaymentActivity pays: the explanation, amount, currency and the id of the order to pay.
 */
public class PaymentRequest implements Serializable {
    private String payExplain;
    /**
     * The amount is kept as text, so nothing here parses, validates or rounds it.
     */
    private String payAmount;
    private String currency;
    private String payId;

    /**
     * Leaves all four fields null until the setters run.
     */
    public PaymentRequest() {
    }

    public PaymentRequest(String payExplain, String payAmount, String currency, String payId) {
        this.payExplain = payExplain;
        this.payAmount = payAmount;
        this.currency = currency;
        this.payId = payId;
    }

    public String getPayExplain() {
        return payExplain;
    }

    public void setPayExplain(String payExplain) {
        this.payExplain = payExplain;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
}
