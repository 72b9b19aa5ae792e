/*
 * Holds material entries nested two levels deep, so readers index the outer list and then an inner
 * one. SendsRecordDetailsInfo reuses this DataBean for sourceNewRecords, so changing its fields
 * changes both.
 */
package com.calvetor.merchant.entitys.publicnumber;

import com.calvetor.merchant.base.BaseEntity;

import java.util.List;

public class MaterialLibraryInfo extends BaseEntity {

    public List<List<DataBean>> data;

    public static class DataBean {

        public int id;
        public long creatAt;
        public long updateAt;
        public String officialAddress;
        public Object officialUsername;
        public int groupby;
        public String title;
        public String content;
        public String detail;
        public int newtype;
        public String imgshow;
    }
}
