/*
 * Holds one sent-message record, where data pairs a MessageRecordBean with the material entries it
 * sent, using MaterialLibraryInfo.DataBean for those entries. MessageRecordBean has the same
 * fields and types as SendsRecordInfo.DataBean, so a row from the record list and its detail share
 * one shape.
 */
package com.calvetor.merchant.entitys.publicnumber;

import com.calvetor.merchant.base.BaseEntity;

import java.util.List;

public class SendsRecordDetailsInfo extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public MessageRecordBean messageRecord;
        /**
         * The materials a graphic-text message sent (sourceNewId), shaped like the library's.
         */
        public List<MaterialLibraryInfo.DataBean> sourceNewRecords;

        public static class MessageRecordBean {

            public long id;
            public long createAt;
            public long updateAt;
            public int sendType;
            public Object groupbyid;
            public String sendaddress;
            public Object backup1;
            public Object backup2;
            public Object receiveUserName;
            /**
             * An Object here, while MessageListInfo.DataBean keeps sourceNewId as a long, so
             * copying values between the two needs a conversion.
             */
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
}
