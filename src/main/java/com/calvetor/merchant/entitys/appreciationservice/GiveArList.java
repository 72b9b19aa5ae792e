/*
 * Reply holding a list of activity rows. The fields are private and have no setters, so values
 * come only from Gson reflection; the @SerializedName on statusX shows that Gson is used.
 */
package com.calvetor.merchant.entitys.appreciationservice;

import com.google.gson.annotations.SerializedName;
import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the merchant's AR red-packet activities (booked or finished).
 */
public class GiveArList extends BaseEntity implements Serializable {

    /**
     * Null when the reply has no data key. getData hands out this same list, not a copy, so
     * changes to it show in the entity.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        /**
         * Epoch milliseconds as a string.
         */
        private String giveDate;
        private String giveTime;
        /**
         * Gson fills statusX from the JSON key "status" ("1".."8").
         */
        @SerializedName("status")
        private String statusX;
        /**
         * Amounts and counts stay strings. A caller that needs numbers must parse them and handle
         * empty or malformed text itself.
         */
        private String giveAmount;
        private String topPai;
        private String morePai;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public String getGiveDate() {
            return giveDate;
        }

        public String getGiveTime() {
            return giveTime;
        }

        /**
         * The getter keeps the Java field name, so code reads getStatusX even though the JSON key
         * is status.
         */
        public String getStatusX() {
            return statusX;
        }

        public String getGiveAmount() {
            return giveAmount;
        }

        public String getTopPai() {
            return topPai;
        }

        public String getMorePai() {
            return morePai;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
