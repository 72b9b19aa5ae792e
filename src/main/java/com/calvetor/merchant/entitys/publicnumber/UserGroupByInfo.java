package com.calvetor.merchant.entitys.publicnumber;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Holds group rows with the same fields as FansInfo.DataBean plus tagname and isCheck. Here id and
 * ids are longs, whereas FansInfo uses an int and a String. isCheck is public and also has a
 * getter and setter, so direct field access and the accessors read and write the same value.
 */
public class UserGroupByInfo extends BaseEntity {

    public Object mapData;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public long id;
        public long creatAt;
        public long updateAt;
        public String officialAddress;
        public String officialUsername;
        public long ids;
        public String userAddress;
        public String username;
        public String remark;
        public String tag;
        public Object isblacklist;
        public String tagname;
        public int isCheck;

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }
    }
}
