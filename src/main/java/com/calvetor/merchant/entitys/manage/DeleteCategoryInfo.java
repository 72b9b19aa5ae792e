/*
 * Holds a response whose data and mapData are both plain Strings, stored and returned unchanged by
 * its setters and getters; both stay null until set.
 */
package com.calvetor.merchant.entitys.manage;

import com.calvetor.merchant.base.BaseEntity;

import java.io.Serializable;

public class DeleteCategoryInfo extends BaseEntity implements Serializable{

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
