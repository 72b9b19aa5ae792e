/*
 * Holds a response that extends BaseEntity and carries one nested DataEntity record. The record's
 * fields are read and written through plain getters and setters that store and return values
 * unchanged, with no checks or computation. DataEntity is an inner, non-static class, so each
 * instance is tied to an enclosing CancelArOrder. Both classes implement Serializable, so Java
 * serialization of the outer object writes the nested record along with it.
 */
package com.calvetor.merchant.entitys.appreciationservice;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

public class CancelArOrder extends BaseEntity implements Serializable {

    /**
     * Stays null until setData runs, and getData does not create a default record, so callers must
     * check for null before reading its fields.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Because the class is non-static, creating one directly needs an enclosing instance, as in
     * order.new DataEntity(). Serializing it also writes that enclosing CancelArOrder through the
     * hidden outer reference.
     */
    public class DataEntity implements Serializable {

        /**
         * updateAt, giveDate, giveTime and createAt are kept as raw Strings with no parsing, while
         * JoinActivityNextInfo holds createAt and giveDate as long.
         */
        private String updateAt;
        private String giveDate;
        /**
         * giveNumber, giveAmount, morePai and topPai are ints here, but SendGiveArOfImage holds
         * the same names as Strings and JoinActivityNextInfo holds morePai and topPai as doubles,
         * so values move between these classes only with conversion.
         */
        private int giveNumber;
        private int giveAmount;
        private String payId;
        /**
         * id is an int here but a String in JoinActivityNextInfo, SendGiveArOfApply and
         * SendGiveArOfImage.
         */
        private int id;
        private int payStatus;
        private String giveTime;
        private int refundFlag;
        private String userAddress;
        private String createAt;
        private int status;
        private int morePai;
        private int type;
        private int topPai;

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public void setGiveDate(String giveDate) {
            this.giveDate = giveDate;
        }

        public void setGiveNumber(int giveNumber) {
            this.giveNumber = giveNumber;
        }

        public void setGiveAmount(int giveAmount) {
            this.giveAmount = giveAmount;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setGiveTime(String giveTime) {
            this.giveTime = giveTime;
        }

        public void setRefundFlag(int refundFlag) {
            this.refundFlag = refundFlag;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMorePai(int morePai) {
            this.morePai = morePai;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTopPai(int topPai) {
            this.topPai = topPai;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public String getGiveDate() {
            return giveDate;
        }

        public int getGiveNumber() {
            return giveNumber;
        }

        public int getGiveAmount() {
            return giveAmount;
        }

        public String getPayId() {
            return payId;
        }

        public int getId() {
            return id;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getGiveTime() {
            return giveTime;
        }

        public int getRefundFlag() {
            return refundFlag;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getCreateAt() {
            return createAt;
        }

        public int getStatus() {
            return status;
        }

        public int getMorePai() {
            return morePai;
        }

        public int getType() {
            return type;
        }

        public int getTopPai() {
            return topPai;
        }
    }
}
