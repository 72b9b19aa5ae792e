/*
 * Holds a merchant's videos as a list of DataBean rows plus an untyped mapData. Each row has the
 * same fields and types as AddVideoInfo.DataBean. VideoDetailInfo.DataBean instead types auditDesc
 * and arAuditFailType as String rather than Object, so values copied from a list row into a detail
 * need a conversion.
 */
package com.calvetor.merchant.entitys.video;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

//商家视频
public class MerchantVideoInfo extends BaseEntity implements Serializable {

    public Object mapData;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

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
         * Plain Object here, so showing it as text needs String.valueOf, which turns null into
         * "null".
         */
        public Object auditDesc;
        public Object arAuditFailType;
        public Object redEnvelopeId;
        public Object refundPayId;
    }
}
