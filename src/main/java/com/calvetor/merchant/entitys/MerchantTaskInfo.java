/*
 * Lists merchant tasks. data holds DataBean rows with location, date, time, profit rate and image
 * fields. The outer class and DataBean both declare Serializable.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MerchantTaskInfo extends BaseEntity implements Serializable {

    public Object mapData;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public long id;
        public long merchantId;
        /**
         * merchantName is typed Object, so check its runtime type before treating it as text.
         */
        public Object merchantName;
        public String merchantAddress;
        public String realAddress;
        public String content;
        public String latitude;
        public String longitude;
        public String address;
        public String minedate;
        public String minetime;
        public int profitRate;
        public int active;
        public long createAt;
        public long updateAt;
        public String imglist;
        public int whereMine;
        public boolean defaultTask;
    }
}
