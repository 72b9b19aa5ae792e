/*
 * Wraps a merchant profile. data holds one MerchantInfoBean with identity, address, trade and
 * delivery fields, plus a mineTotal figure. The outer class and both nested classes all declare
 * Serializable, so an instance can go through Java serialization, for example into a Bundle.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

public class MerchantInfo extends BaseEntity implements Serializable {

    public DataBean data;
    /**
     * Declared as Object, so serializing this object succeeds only if the value stored here is
     * itself Serializable; otherwise writeObject throws NotSerializableException.
     */
    public Object mapData;


    public static class DataBean implements Serializable {

        public MerchantInfoBean merchantInfo;  //商家信息
        public double mineTotal;          //总共挖矿信息

        public static class MerchantInfoBean implements Serializable{
            public long id;
            public int applyType;
            public String sourceUserAddress;
            public int merchatFlag;
            public String merchantName;
            public String legalName;
            public String legalCardNumber;
            public String businessLicenseImg;
            public String idCardPositiveImg;
            public String idCardNegativeImg;
            public String arLogoImg;
            public String merDesc;
            public String arFileUrl;
            public int status;
            public String auditDesc;
            public String merchantAddress;
            public String detailedAddress;
            public String mobile;
            public String merType;
            public String licenseNumber;
            public long createAt;
            public long updateAt;
            public double defaultProfitRate;
            public double dayTradeAmt;
            public long dayTradeCount;
            public String shopUrl;
            public String merImgList;
            public String latitude;
            public String longitude;

            public String expressName;  //物流单位名字
            /**
             * courierFee is a String, not a number, so it must be parsed before it is used in any
             * sum.
             */
            public String courierFee;  //物流费用
            public int freeMailFlag;   //是否免邮
            public String expressId;   //物流单位ID

        }
    }
}
