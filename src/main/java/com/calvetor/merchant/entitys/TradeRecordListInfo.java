/*
 * Holds a page of trade records: data carries paging numbers and a list of ListData rows. Both
 * nested classes are non-static inner classes, so each instance keeps a reference to its enclosing
 * TradeRecordListInfo, and Java serialization of a row also writes that outer object.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TradeRecordListInfo extends  BaseEntity implements Serializable{

    public Data data;

    public class ListData implements Serializable{

        public String saleUserAddress;
        public String buyUserAddress;
        public String code;
        public String realname;
        public long id;
        public int status;
        public long createAt;
        public long updateAt;
        public boolean firstPage;
        public boolean lastPage;
        public int messageId;
        public double pairate;
        public double cnyrate;
        public double usdrate;
        public int presentFlag;
        public int orderToMineFlag;
        public double presentCount;
        /**
         * orderAmount and productProfitRate are Strings here, unlike the doubles in
         * TradeRecordInfo, so parse them before arithmetic.
         */
        public String orderAmount;
        public double productProfitAmount;
        public String productProfitRate;
        public String currency;
        public int orderType;
        public int payId;
        public int productId;
        public double paitotal;
        public double cnytotal;
        public double usdtotal;
        public int nextPage;
        public int prePage;
        public String phone;          //手机号

    }

    public class Data implements Serializable{
        public int firstResult;
        public List<ListData> list;
        public int pageSize;
        public int totalCount;
        public int totalPage;
    }
}
