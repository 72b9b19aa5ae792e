/*
 * Holds one video's detail as a single DataBean plus an untyped mapData, with the same field names
 * as the other video entities. auditDesc and arAuditFailType are Strings here, while AddVideoInfo
 * and MerchantVideoInfo keep them as Object.
 */
package com.calvetor.merchant.entitys.video;

import com.calvetor.merchant.base.BaseEntity;

public class VideoDetailInfo extends BaseEntity {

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
        /**
         * A String here, so it can be used as text directly, though it may still be null.
         */
        public String auditDesc;
        public String arAuditFailType;
        public Object redEnvelopeId;
        public Object refundPayId;
    }
}
