/*
 * Holds a response with one nested DataEntity record of public fields and a String mapData, with
 * no methods.
 */
package com.calvetor.merchant.entitys.appreciationservice;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

public class SendGiveArOfApply extends BaseEntity implements Serializable {

    public DataEntity data;
    public String mapData;

    public static class DataEntity {

        public String auditDesc;
        public String createAt;
        public String giveAmount;
        public String giveDate;
        public String giveImageCode;
        /**
         * Typing is mixed: giveAmount is a String, but giveNumber, morePai and topPai are ints.
         * Arithmetic on the amount therefore needs parsing first, for example new
         * BigDecimal(giveAmount), while the ints default to 0 when unset.
         */
        public int giveNumber;
        public String giveTime;
        public String id;
        public String imageUrl;
        public int morePai;
        public String payId;
        public int payStatus;
        public String redEnvelopeId;
        public int refundFlag;
        public String refundPayId;
        public String shiPingUrl;
        public int status;
        public int topPai;
        public int type;
        public String updateAt;
        public String userAddress;
        public String userName;
    }
}
