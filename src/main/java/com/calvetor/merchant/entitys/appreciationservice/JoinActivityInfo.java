/*
 * Holds a response whose data is a list of DataBean entries, each with public applyFlag and
 * giveTime Strings; data stays null until filled.
 */
package com.calvetor.merchant.entitys.appreciationservice;

import com.calvetor.merchant.base.BaseEntity;

import java.util.List;

public class JoinActivityInfo extends BaseEntity {

    public List<DataBean> data;
    public Object mapData;

    public static class DataBean {

        public String applyFlag;
        public String giveTime;

    }
}
