/*
 * Holds a response with one nested DataBean record of public fields and no methods. Both classes
 * implement Serializable, so the record is written along with its parent.
 */
package com.calvetor.merchant.entitys.appreciationservice;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

public class JoinActivityNextInfo extends BaseEntity implements Serializable{

    public DataBean data;
    public Object mapData;

    public static class DataBean implements Serializable{

        public Object auditDesc;
        /**
         * createAt and giveDate are longs here while sibling classes keep them as Strings. Fields
         * typed Object accept any value and need a cast or instanceof check before use.
         */
        public long createAt;
        public String giveAmount;
        public long giveDate;
        public Object giveImageCode;
        public String giveNumber;
        public String giveTime;
        public String id;
        public Object imageUrl;
        public double morePai;
        public Object payId;
        public int payStatus;
        public Object redEnvelopeId;
        public int refundFlag;
        public Object refundPayId;
        public Object shiPingUrl;
        public int status;
        public double topPai;
        public int type;
        public Object updateAt;
        public String userAddress;
        public Object userName;

    }
}
