/*
 * Carries a single task record in data. Its fields match MerchantTaskInfo's DataBean one for one,
 * but neither class here is Serializable and data is one object rather than a list.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

public class ModifyMerchantTaskInfo extends BaseEntity {

    public Object mapData;
    public DataBean data;

    public static class DataBean {

        public long id;
        public long merchantId;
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
