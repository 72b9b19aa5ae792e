/*
 * Holds a response with one nested DataBean of public fields, nearly all typed String even where
 * siblings use numbers, and an Object mapData.
 */
package com.calvetor.merchant.entitys.appreciationservice;

import com.google.gson.annotations.SerializedName;
import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

public class SendGiveArOfImage extends BaseEntity implements Serializable {

    public DataBean data;
    public Object mapData;

    public static class DataBean {

        public String auditDesc;
        public String createAt;
        public String giveAmount;
        public String giveDate;
        public String giveImageCode;
        public String giveNumber;
        public String giveTime;
        public String id;
        public String imageUrl;
        public String morePai;
        public String payId;
        public String payStatus;
        public Object redEnvelopeId;
        public int refundFlag;
        public Object refundPayId;
        public Object shiPingUrl;
        /**
         * Gson reads the JSON key status into statusX through this annotation. Renaming the Java
         * field keeps the mapping, but changing the annotation value breaks it; payStatus and type
         * stay Strings and need parsing for numeric checks.
         */
        @SerializedName("status")
        public String statusX;
        public String topPai;
        public String type;
        public String updateAt;
        public String userAddress;
        public Object userName;

    }
}
