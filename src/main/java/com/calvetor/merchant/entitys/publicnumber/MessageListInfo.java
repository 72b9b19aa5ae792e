package com.calvetor.merchant.entitys.publicnumber;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MessageListInfo extends BaseEntity {

    public Object mapData;
    public List<DataBean> data;

    /**
     * groupbyid and sourceNewId are primitive longs here, so missing values read as 0. The
     * send-record classes type them as Object instead.
     */
    public static class DataBean implements Serializable{

        public long id;
        public long createAt;
        public long updateAt;
        public int sendType;
        public long groupbyid;
        public String sendaddress;
        public Object backup1;
        public Object backup2;
        public String receiveUserName;
        public long sourceNewId;
        /**
         * This data belongs to a single message and is separate from the outer data list.
         */
        public Object data;
        public int messageType;
        public int status;
        public Object tagRecord;
        public String receiveAddress;
        public String imgUrl;
        public String message;
        /**
         * Set on conversation rows (messageList without a userAddress) and on group members
         * (queryFansByGroupId): the fan's address and name, and the account's address.
         */
        public String userAddress;
        public String username;
        public String officialAddress;
    }
}
