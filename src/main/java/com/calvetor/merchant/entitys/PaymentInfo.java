/*
 * Holds one payment record in data: ids, amounts, currency, sending and receiving addresses, a
 * hash and several state codes.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

public class PaymentInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String orderId;
        public int paymentType;
        /**
         * amount is a String, not a number, so parse it before any arithmetic.
         */
        public String amount;
        public String amountStr;
        public String currency;
        public String remark;
        public String sendAddress;
        public String sendAddressStr;
        public String receiveAddress;
        public String receiveAddressStr;
        public String hash;
        public int state;
        public int orderState;
        public int callbackTime;
        public int callbackState;
        public long createAt;
        public long updateAt;
    }

}
