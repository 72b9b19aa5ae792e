/*
 * Holds a list of fan rows, plus a Count in mapData whose count is a String; that count needs
 * parsing before arithmetic and is not tied to the size of data.
 */
package com.calvetor.merchant.entitys.publicnumber;

import com.calvetor.merchant.base.BaseEntity;

import java.util.List;

public class FansInfo extends BaseEntity {

    public List<DataBean> data;
    public Count mapData;

    public static class DataBean {

        public int id;
        public long creatAt;
        public long updateAt;
        public String officialAddress;
        public String officialUsername;
        /**
         * ids is a String here but a long in UserGroupByInfo.DataBean.
         */
        public String ids;
        public String userAddress;
        public String username;
        public String remark;
        public String tag;
        public Object isblacklist;
    }

    public static class Count {
        public String count;
    }
}
