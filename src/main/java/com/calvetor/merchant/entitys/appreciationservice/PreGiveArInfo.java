/*
 * Holds a response whose data is a bare int, 0 until set, plus an untyped mapData.
 */
package com.calvetor.merchant.entitys.appreciationservice;

import com.calvetor.merchant.base.BaseEntity;

public class PreGiveArInfo extends BaseEntity {

    public int data;
    public Object mapData;
}
