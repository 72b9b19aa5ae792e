/*
 * Holds a single video record as one DataBean plus an untyped mapData. DataBean has the same
 * fields as MerchantVideoInfo.DataBean. createAt is a long but updateAt is an Object, so the two
 * timestamps need different handling.
 */
package com.calvetor.merchant.entitys.video;

import com.calvetor.merchant.base.BaseEntity;

public class AddVideoInfo extends BaseEntity {

    public DataBean data;
    public Object mapData;

    public static class DataBean {

        public String id;
        public long createAt;
        public Object updateAt;
        public String userAddress;
        public Object userName;
        public String imageUrl;
        public String giveImageCode;
        public Object giveAmount;
        public Object giveDate;
        public Object giveTime;
        public Object giveNumber;
        public int type;
        public String shiPingUrl;
        public Object topPai;
        public Object morePai;
        public int status;
        public Object refundFlag;
        public Object payId;
        public Object payStatus;
        public Object auditDesc;
        public Object arAuditFailType;
        public Object redEnvelopeId;
        public Object refundPayId;
    }
}
