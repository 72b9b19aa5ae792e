/*
 * Holds one order's detail, where data groups the order record, its express tracking and its line
 * items, and mapData is an untyped Object. Every nested bean only holds public fields with no
 * methods. Readers access those fields directly and must null-check each level, because data,
 * expressInfo or orderDetails may be unset. Object-typed fields need a cast or an instanceof check
 * before use.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

//订单详情
public class OrderDetailInfo extends BaseEntity implements Serializable {

    public DataBean data;
    public Object mapData;

    public static class DataBean implements Serializable{
        public OrderRecordBean orderRecord;
        public ExpressInfoBean expressInfo;
        public List<OrderDetailsBean> orderDetails;
    }

    /**
     * Has the fields of OrderListInfo.ListBean plus postCode and productCount. expressNumber is a
     * String here but an Object there, so moving values between the two must handle that
     * difference.
     */
    public static class OrderRecordBean implements Serializable{

        public String merchantName;
        public int alreadyPresentCount;
        public int orderType;
        public int orderToMineFlag;

        public String expressId;
        public String expressName;
        public String expressNumber;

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
        public String postCode;
        /**
         * Amounts are doubles, so sums such as orderAmount plus courierFee carry binary rounding;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        public double orderAmount;
        public String saleUserAddress;
        public String receiptAddress;
        public String payId;
        public String currency;
        public double courierFee;
        public String imageList;
        public String productCount;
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
        public Object productId;
        public double paitotal;
        public Object messageId;
        public Object presentCount;
        public Object payDate;
        public Object orderBackUrl;
        public Object receiptLastTime;
        public Object receiptLastDate;
    }

    public static class ExpressInfoBean implements Serializable{

        public String message;
        public int state;
        public String expressCode;
        public String expressNumber;
        /**
         * May be null or empty; state and message are separate values and are not checked against
         * this list.
         */
        public List<ExpressInfoListBean> expressInfoList;
    }

    public static class OrderDetailsBean implements Serializable{

        public String orderId;
        public double price;
        public String productId;
        public String id;
        public long updateAt;
        /**
         * num is a String while price is a double, so a line total needs num parsed first, and
         * Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        public String num;
        public long createAt;
        public String productName;
        public String currency;
        public String imageList;
    }

    public static class ExpressInfoListBean implements Serializable{
        public String context;
        public String time;
        public String ftime;
    }
}
