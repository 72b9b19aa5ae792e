/*
 * Holds a goods list response with the same shape as GoodsInfo: a list of DataEntity records, a
 * String mapData, and overrides that read and write the inherited status and msg fields directly.
 * Its DataEntity has the same fields and accessors as GoodsInfo's but no toString override.
 * toString here therefore prints each record in the default Object form of class name and hash
 * code. DataEntity is an inner, non-static class, so records are created as outer.new DataEntity()
 * from an enclosing GoodsListInfo.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GoodsListInfo extends BaseEntity implements Serializable {

    /**
     * Holds GoodsListInfo.DataEntity only; a GoodsInfo.DataEntity is a separate type and cannot be
     * added here without copying its fields.
     */
    private List<DataEntity> data;
    private String mapData;

    /**
     * Stores straight into the inherited String field status with no check; getStatus returns the
     * same field.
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
     * With a standard List holding one record, this prints
     * GoodsListInfo{data=[com.calvetor.merchant.entitys.manage.GoodsListInfo$DataEntity@hash],
     * mapData='null'} when mapData is unset.
     */
    @Override
    public String toString() {
        return "GoodsListInfo{" +
                "data=" + data +
                ", mapData='" + mapData + '\'' +
                '}';
    }

    public class DataEntity implements Serializable {

        private String auditDesc;
        private String updateAt;
        /**
         * status, stock, merchantId and catId default to 0 until set, so 0 can mean either unset
         * or a real zero.
         */
        private int status;
        private String productContent;
        private String id;
        private String createAt;
        private String imageList;
        private int stock;
        private String catName;
        private String merchantName;
        private int merchantId;
        private int catId;
        /**
         * productProfitRate is an int, so a fractional rate from ConfirmRefuseOrderInfo's double
         * field cannot be stored here without losing the fraction.
         */
        private int productProfitRate;
        private String productName;
        /**
         * productPrice is a String, so it needs parsing, for example new BigDecimal(productPrice),
         * before any arithmetic.
         */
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
    }
}
