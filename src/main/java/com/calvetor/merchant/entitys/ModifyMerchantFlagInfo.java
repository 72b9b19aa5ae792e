/*
 * Carries one merchant record in data. It has the same fields as MerchantInfo's MerchantInfoBean
 * minus shopUrl and the four delivery fields, but neither class here is Serializable.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

public class ModifyMerchantFlagInfo extends BaseEntity {

    public Object mapData;
    public DataBean data;

    public static class DataBean {

        public long id;
        public int applyType;
        public String sourceUserAddress;
        public int merchatFlag;
        public String merchantName;
        public String legalName;
        public Object legalCardNumber;
        public String businessLicenseImg;
        public String idCardPositiveImg;
        public String idCardNegativeImg;
        public String arLogoImg;
        public Object merDesc;
        public Object arFileUrl;
        public int status;
        public Object auditDesc;
        public String merchantAddress;
        public String detailedAddress;
        public String mobile;
        public String merType;
        public Object licenseNumber;
        public long createAt;
        public long updateAt;
        public double defaultProfitRate;
        /**
         * dayTradeAmt and dayTradeCount are Object here, where MerchantInfo uses double and long,
         * so copying between the two needs a type check and a conversion.
         */
        public Object dayTradeAmt;
        public Object dayTradeCount;
        public Object merImgList;
        public String latitude;
        public String longitude;
    }
}
