/*
 * Holds an order response with one nested DataBean of public fields, no methods, and no
 * Serializable marker.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.base.BaseEntity;

public class ConfirmRefuseOrderInfo extends BaseEntity {

    public DataBean data;
    public Object mapData;

    public static class DataBean {

        public String id;
        /**
         * createAt and updateAt are longs, 0 until set, unlike the String timestamps in the goods
         * classes.
         */
        public long createAt;
        public long updateAt;
        public int orderType;
        public String payId;
        /**
         * Fields typed Object accept whatever value the source gives, so each needs an instanceof
         * check or cast before use.
         */
        public Object buyUsername;
        public String buyUserAddress;
        public Object saleUsername;
        public String saleUserAddress;
        public int status;
        public Object productId;
        public Object usdtotal;
        public Object productName;
        public Object imageList;
        /**
         * courierFee, orderAmount, discountCourierFee, paitotal and the profit values are doubles,
         * so compare them with a tolerance rather than ==; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        public double courierFee;
        public Object payDate;
        public Object backPayDate;
        public Object backPayId;
        /**
         * orderToMineFlag, isDoFlag and presentFlag are Strings, so tests against them compare
         * text, not booleans. alreadyPresentCount is a String while presentCount is Object.
         */
        public String orderToMineFlag;
        public Object usdrate;
        public Object receiptLastDate;
        public Object expressNumber;
        public Object remark;
        public Object phonecall;
        public double orderAmount;
        public Object expressId;
        public Object messageId;
        public String currency;
        public double discountCourierFee;
        public Object expressName;
        public String isDoFlag;
        public String presentFlag;
        public Object pairate;
        public Object receiptLastTime;
        public Object orderBackUrl;
        public Object merchantName;
        public double paitotal;
        public String alreadyPresentCount;
        public Object presentCount;

        public Object code;
        public Object merchantLogo; // 商家logo

        public String phone;
        public Object productCount;

        /**
         * productProfitRate is a double here but an int in the goods DataEntity classes, so moving
         * it there drops any fraction.
         */
        public double productProfitRate;
        public double productProfitAmount;

        public String postCode;
        public String realname;
        public String receiptAddress;

    }
}
