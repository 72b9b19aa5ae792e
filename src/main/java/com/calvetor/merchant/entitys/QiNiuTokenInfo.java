/*
 * Extends BaseEntity with a single string payload held in data.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

public class QiNiuTokenInfo extends BaseEntity {
    public String data;
}
