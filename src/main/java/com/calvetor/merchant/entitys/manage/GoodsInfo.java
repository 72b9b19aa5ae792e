/*
 * Holds a goods response made of a list of DataEntity records and a String mapData. The inherited
 * status and msg fields are reached through overrides that read and write them directly. toString
 * prints the list and mapData, and DataEntity has its own toString listing every field, so logging
 * a GoodsInfo shows each record's values. DataEntity is an inner, non-static class, so each record
 * belongs to an enclosing GoodsInfo; both implement Serializable.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GoodsInfo extends BaseEntity implements Serializable {

    /**
     * Null until set. getData returns the very list that was stored, not a copy, so changes made
     * through it show up in this response.
     */
    private List<DataEntity> data;
    private String mapData;

    /**
     * Stores the value straight into the inherited String field status, with no check or
     * conversion.
     */
    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setMapData(String mapData) {
        this.mapData = mapData;
    }

    /**
     * Stores the value straight into the inherited String field msg; getMsg below returns that
     * same field.
     */
    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getMapData() {
        return mapData;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * mapData is wrapped in quotes and data is not. String concatenation turns null into the text
     * null, so an empty response prints as GoodsInfo{data=null, mapData='null'}.
     */
    @Override
    public String toString() {
        return "GoodsInfo{" +
                "data=" + data +
                ", mapData='" + mapData + '\'' +
                '}';
    }

    /**
     * Because the class is non-static, new records need an enclosing GoodsInfo, as in goods.new
     * DataEntity(). This is a different class from GoodsListInfo.DataEntity even though the fields
     * match.
     */
    public class DataEntity implements Serializable{

        private String auditDesc;
        private String updateAt;
        private int status;
        private String productContent;
        /**
         * id is a String while catId and merchantId are ints. productPrice is also a String, so
         * price arithmetic needs parsing first, for example new BigDecimal(productPrice).
         */
        private String id;
        private String createAt;
        /**
         * imageList is a single String rather than a list; nothing here splits it into separate
         * images.
         */
        private String imageList;
        private int stock;
        private String catName;
        private String merchantName;
        private int merchantId;
        private int catId;
        /**
         * productProfitRate is an int here but a double in ConfirmRefuseOrderInfo.DataBean, so it
         * cannot hold a fractional rate.
         */
        private int productProfitRate;
        private String productName;
        private String productPrice;


        public void setAuditDesc(String auditDesc) {
            this.auditDesc = auditDesc;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setProductContent(String productContent) {
            this.productContent = productContent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setImageList(String imageList) {
            this.imageList = imageList;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantId(int merchantId) {
            this.merchantId = merchantId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public void setProductProfitRate(int productProfitRate) {
            this.productProfitRate = productProfitRate;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getAuditDesc() {
            return auditDesc;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public int getStatus() {
            return status;
        }

        public String getProductContent() {
            return productContent;
        }

        public String getId() {
            return id;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getImageList() {
            return imageList;
        }

        public int getStock() {
            return stock;
        }

        public String getCatName() {
            return catName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public int getCatId() {
            return catId;
        }

        public int getProductProfitRate() {
            return productProfitRate;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        /**
         * id and productPrice are printed without quotes even though they are Strings. For
         * example, a record with id "7", stock 3 and productPrice "9.90" prints id=7, stock=3 and
         * productPrice=9.90, so they look numeric in logs.
         */
        @Override
        public String toString() {
            return "DataEntity{" +
                    "auditDesc='" + auditDesc + '\'' +
                    ", updateAt='" + updateAt + '\'' +
                    ", status=" + status +
                    ", productContent='" + productContent + '\'' +
                    ", id=" + id +
                    ", createAt='" + createAt + '\'' +
                    ", imageList='" + imageList + '\'' +
                    ", stock=" + stock +
                    ", catName='" + catName + '\'' +
                    ", merchantName='" + merchantName + '\'' +
                    ", merchantId=" + merchantId +
                    ", catId=" + catId +
                    ", productProfitRate=" + productProfitRate +
                    ", productName='" + productName + '\'' +
                    ", productPrice=" + productPrice +
                    '}';
        }
    }
}
