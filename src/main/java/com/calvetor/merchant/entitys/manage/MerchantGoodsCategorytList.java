/*
 * Holds a merchant's goods category list: the status and msg fields inherited from BaseEntity, a
 * list of DataEntity rows and a mapData string. The overridden status and msg accessors only read
 * and write those BaseEntity fields. toString prints data and mapData but leaves out status and
 * msg. Each DataEntity is a plain row of getters and setters with no checks, so any value is
 * stored as given, including null strings and zero ids.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 商家商品分类列表
 */
public class MerchantGoodsCategorytList extends BaseEntity implements Serializable {

    /**
     * Null until setData is called, in which case toString prints "data=null".
     */
    private List<DataEntity> data;
    private String mapData;

    /**
     * Writes the String status inherited from BaseEntity; DataEntity's own int status is a
     * separate field and is not touched.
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

    @Override
    public String toString() {
        // Each DataEntity in data is printed with Object's default class-name-and-hash text,
        // because DataEntity does not override toString.
        return "MerchantGoodsCategorytList{" +
                "data=" + data +
                ", mapData='" + mapData + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * MerchantGoodsCategorytList and cannot be created without one; serializing an entry therefore
     * serializes that enclosing object as well.
     */
    public class DataEntity implements Serializable {

        private int id;
        /**
         * parentId, isParent and parentName are stored independently, and nothing here keeps them
         * consistent with each other.
         */
        private int parentId;
        private String updateAt;
        private String createAt;
        private int status;
        private int sortOrder;
        private String name;
        private String merchantName;
        private int isParent;
        /**
         * merchantId is a String while id and parentId are ints, so comparing them needs a
         * conversion first.
         */
        private String merchantId;
        private String parentName;

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setIsParent(int isParent) {
            this.isParent = isParent;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public String getCreateAt() {
            return createAt;
        }

        public int getStatus() {
            return status;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public String getName() {
            return name;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public int getIsParent() {
            return isParent;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getParentName() {
            return parentName;
        }
    }
}
