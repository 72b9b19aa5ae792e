/*
 * Extends BaseEntity with data, a list of ExpressInfo records.
 */
package com.calvetor.merchant.entitys;

import com.calvetor.merchant.base.BaseEntity;

import java.util.List;

public class QueryExpressListInfo extends BaseEntity {

    public List<ExpressInfo> data;

}
