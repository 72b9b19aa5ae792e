/*
 * Carries the result of a product category modification in the same shape as ModifyGoodsInfo: the
 * BaseEntity status and msg, plus data and mapData kept as plain strings.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

//修改商品分类
public class ModifyProductcatInfo extends BaseEntity implements Serializable {

    private String data;
    private String mapData;

    public void setData(String data) {
        this.data = data;
    }

    public void setMapData(String mapData) {
        this.mapData = mapData;
    }

    public String getData() {
        return data;
    }

    public String getMapData() {
        return mapData;
    }
}
