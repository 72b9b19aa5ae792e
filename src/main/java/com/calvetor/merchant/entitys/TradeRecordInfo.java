package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

/**
 * A single order record. Amount and rate fields are double here, while
 * TradeRecordListInfo.ListData keeps orderAmount and productProfitRate as String.
 */
public class TradeRecordInfo extends  BaseEntity{

    public Data data;

    public class Data {
        public String saleUserAddress;  //卖家钱包地址
        public String saleUsername;   //卖家昵称
        public String buyUsername;    //买家名称
        public String buyUserAddress; //买家钱包地址
        public String phone;          //手机号
        public String phonecall;      //手机固话
        public String code;           //订单编号
        public String productName;    //商品标题
        public String realname;       //收货人

        public int messageId;
        /**
         * The paging fields also appear on a single record; they read as 0 or false when absent.
         */
        public int nextPage;          //下一页
        public long id;               //订单id
        public int productId;
        public int prePage;           //上一页
        public int presentFlag;
        public int orderToMineFlag;
        public int status;            //订单状态
        public int orderType;         //订单类型
        public int payId;             //支付id


        public long createAt;          //创建时间
        public long updateAt;          //修改时间


        public double orderAmount;     //订单数量
        public double cnyrate;         //cny汇率
        public double pairate;         //pai 汇率
        public double usdrate;         //usd汇率
        public double presentCount;    //赠送
        public double cnytotal;        //总共cny
        public double paitotal;        //总共pai
        public double usdtotal;        //总共usd
        public double productProfitAmount;    //产生的AR
        public double productProfitRate;      //代表比例
        public boolean firstPage;      //是否是第一页
        public boolean lastPage;       //是否是最后一页
        public String currency;          //汇率类型
    }
}
