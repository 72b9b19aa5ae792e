/*
 * Holds one page of orders, where DataBean carries the paging values and the list of ListBean
 * rows, and mapData is an untyped Object. The paging numbers are stored as given: nothing here
 * computes them or checks them against list. So list can hold fewer rows than pageSize, or be
 * null.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class OrderListInfo extends BaseEntity implements Serializable {

    public DataBean data;
    public Object mapData;

    public static class DataBean implements Serializable{

        public boolean firstPage;
        public int firstResult;
        public boolean lastPage;
        public int totalPage;
        public int prePage;
        public int pageIndex;
        public int nextPage;
        public int totalCount;
        public int pageSize;
        public List<ListBean> list;
    }

    /**
     * Mirrors OrderDetailInfo.OrderRecordBean without postCode and productCount. expressNumber is
     * kept as an Object here, so it needs a cast or String.valueOf before it can be used as text.
     */
    public static class ListBean implements Serializable {

        public String merchantName;
        public int alreadyPresentCount;
        public int orderType;
        public int orderToMineFlag;

        public String expressId;
        public String expressName;
        public Object expressNumber;

        public int isDoFlag;
        public int presentFlag;
        public long updateAt;
        public String buyUsername;
        public int status;
        public long createAt;
        public String buyUserAddress;
        public String code;
        public String realname;
        public String phone;
        public String id;
        /**
         * Stored as a double, like courierFee, paitotal and the profit fields, so totals taken
         * over many rows build up floating-point rounding.
         */
        public double orderAmount;
        public String saleUserAddress;
        public String receiptAddress;
        public String payId;
        public String currency;
        public double courierFee;
        public String imageList;
        public String saleUsername;
        public Object remark;
        public Object pairate;
        public Object usdrate;
        public Object usdtotal;
        public Object phonecall;
        public double productProfitAmount;
        public Object discountCourierFee;
        public Object productName;
        public double productProfitRate;
        public double paitotal;
        public Object productId;
        public Object messageId;
        public Object presentCount;
        public Object payDate;
        public Object orderBackUrl;
        public Object receiptLastTime;
        public Object receiptLastDate;
    }
}
