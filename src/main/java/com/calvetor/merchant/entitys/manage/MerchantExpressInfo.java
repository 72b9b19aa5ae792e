/*
 * Holds a merchant's shipping settings. It is built empty, copied from a MerchantInfo.DataBean, or
 * built from explicit values plus an ExpressInfo.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.entitys.ExpressInfo;
import com.calvetor.merchant.entitys.MerchantInfo;

import java.io.Serializable;

public class MerchantExpressInfo implements Serializable{

    public int freeMailFlag;
    public String courierFee;
    public String expressId;
    public String expressName;
    public MerchantExpressInfo() {
    }

    /**
     * infoList and its merchantInfo must both be non-null, otherwise the first assignment throws
     * NullPointerException.
     */
    public MerchantExpressInfo(MerchantInfo.DataBean infoList) {
        freeMailFlag =infoList.merchantInfo.freeMailFlag;
        courierFee = infoList.merchantInfo.courierFee;
        expressId = infoList.merchantInfo.expressId;
        expressName = infoList.merchantInfo.expressName;
    }

    /**
     * expressInfo must be non-null; only its id and expressName are copied.
     */
    public MerchantExpressInfo(int freeMailFlag,String courierFee,ExpressInfo expressInfo) {
        this.freeMailFlag =freeMailFlag;
        this.courierFee = courierFee;
        expressId = expressInfo.id;
        expressName = expressInfo.expressName;
    }
}
