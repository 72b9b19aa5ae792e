/*
 * Holds a response extending BaseEntity with one nested DataEntity record and a mapData String,
 * all exposed through getters and setters that store and return values unchanged. DataEntity
 * carries every field of CancelArOrder's record with the same types. It adds auditDesc,
 * giveImageCode, imageUrl, redEnvelopeId, refundPayId, shiPingUrl and userName. DataEntity is an
 * inner, non-static class, so each instance belongs to an enclosing GiveArDetail and is created
 * directly as detail.new DataEntity().
 */
package com.calvetor.merchant.entitys.appreciationservice;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

public class GiveArDetail extends BaseEntity implements Serializable {

    /**
     * Null until setData runs; getData returns the stored reference as is and never builds a
     * default record.
     */
    private DataEntity data;
    /**
     * mapData is a String here but Object in JoinActivityNextInfo and SendGiveArOfImage, so code
     * reading it must not assume one type across these responses.
     */
    private String mapData;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMapData(String mapData) {
        this.mapData = mapData;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMapData() {
        return mapData;
    }

    /**
     * Every accessor only reads or writes its own field with no validation, so the values of
     * status, payStatus, type and refundFlag are whatever the source supplied.
     */
    public class DataEntity {

        /**
         * String fields default to null and int fields to 0 until set, so a 0 from a getter can
         * mean either an absent value or a real zero.
         */
        private String auditDesc;
        private String createAt;
        /**
         * giveAmount and giveNumber are ints here, but giveAmount is a String in SendGiveArOfApply
         * and both are Strings in SendGiveArOfImage and JoinActivityNextInfo, so copying between
         * them needs parsing such as Integer.parseInt.
         */
        private int giveAmount;
        private String giveDate;
        private String giveImageCode;
        private int giveNumber;
        private String giveTime;
        /**
         * id is an int here, while SendGiveArOfApply, SendGiveArOfImage and JoinActivityNextInfo
         * hold it as a String.
         */
        private int id;
        private String imageUrl;
        private int morePai;
        private String payId;
        private int payStatus;
        /**
         * redEnvelopeId and refundPayId are Strings here but Object in JoinActivityNextInfo and
         * SendGiveArOfImage, so a value read from those needs a cast before it can be stored here.
         */
        private String redEnvelopeId;
        private int refundFlag;
        private String refundPayId;
        private String shiPingUrl;
        private int status;
        private int topPai;
        private int type;
        private String updateAt;
        private String userAddress;
        private String userName;


        public void setGiveImageCode(String giveImageCode) {
            this.giveImageCode = giveImageCode;
        }

        public void setRefundFlag(int refundFlag) {
            this.refundFlag = refundFlag;
        }

        public void setAuditDesc(String auditDesc) {
            this.auditDesc = auditDesc;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public void setGiveTime(String giveTime) {
            this.giveTime = giveTime;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
        public void setStatus(int status) {
            this.status = status;
        }

        public void setShiPingUrl(String shiPingUrl) {
            this.shiPingUrl = shiPingUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setGiveNumber(int giveNumber) {
            this.giveNumber = giveNumber;
        }

        public void setGiveDate(String giveDate) {
            this.giveDate = giveDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }



        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setRedEnvelopeId(String redEnvelopeId) {
            this.redEnvelopeId = redEnvelopeId;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setGiveAmount(int giveAmount) {
            this.giveAmount = giveAmount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMorePai(int morePai) {
            this.morePai = morePai;
        }

        public void setTopPai(int topPai) {
            this.topPai = topPai;
        }

        public void setRefundPayId(String refundPayId) {
            this.refundPayId = refundPayId;
        }

        public String getGiveImageCode() {
            return giveImageCode;
        }

        public int getRefundFlag() {
            return refundFlag;
        }

        public String getAuditDesc() {
            return auditDesc;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public String getGiveTime() {
            return giveTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getShiPingUrl() {
            return shiPingUrl;
        }

        public int getType() {
            return type;
        }

        public int getGiveNumber() {
            return giveNumber;
        }

        public String getGiveDate() {
            return giveDate;
        }

        public int getId() {
            return id;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getPayId() {
            return payId;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getRedEnvelopeId() {
            return redEnvelopeId;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getGiveAmount() {
            return giveAmount;
        }

        public String getUserName() {
            return userName;
        }

        public int getMorePai() {
            return morePai;
        }

        public int getTopPai() {
            return topPai;
        }

        public String getRefundPayId() {
            return refundPayId;
        }
    }
}
