/*
 * Holds the list of sent-message records, each a DataBean whose public fields match
 * SendsRecordDetailsInfo's MessageRecordBean field for field. Fields typed as plain Object, such
 * as groupbyid, sourceNewId and receiveUserName, need a cast before use.
 */
package com.calvetor.merchant.entitys.publicnumber;

import com.calvetor.merchant.base.BaseEntity;

import java.util.List;

public class SendsRecordInfo extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public long id;
        public long createAt;
        public long updateAt;
        public int sendType;
        public Object groupbyid;
        public String sendaddress;
        public Object backup1;
        public Object backup2;
        public Object receiveUserName;
        public Object sourceNewId;
        public Object sourceNews;
        public Object data;
        public int messageType;
        public int status;
        public Object tagRecord;
        public String receiveAddress;
        public String imgUrl;
        public String message;
    }
}
