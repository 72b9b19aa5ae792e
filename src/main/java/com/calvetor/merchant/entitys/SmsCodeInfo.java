/*
 * Extends BaseEntity with a string data payload and a boolean success flag.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

public class SmsCodeInfo extends BaseEntity {

    public String data;
    public boolean success;
}
