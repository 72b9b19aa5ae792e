/*
 * Holds a tracking response in which data carries expressCode, expressNumber, a message, an int
 * state, and a list of ExpressInfoListBean entries, each with context, ftime and time Strings.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.base.BaseEntity;

import java.util.List;

public class LogisticsDetailInfo extends BaseEntity{

    public DataBean data;
    public Object mapData;

    public static class DataBean {

        public String expressCode;
        public String expressNumber;
        public String message;
        public int state;
        public List<ExpressInfoListBean> expressInfoList;

    }

    /**
     * Declared beside DataBean rather than inside it, so code names it
     * LogisticsDetailInfo.ExpressInfoListBean.
     */
    public static class ExpressInfoListBean {

        public String context;
        public String ftime;
        public String time;
    }
}
