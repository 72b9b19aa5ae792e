/*
 * Defines a Gson TypeToken for List of ExpressInfo, so that a JSON array can be parsed into that
 * generic list type.
 */
package com.calvetor.merchant.activity.setting;

import com.google.gson.reflect.TypeToken;
import com.calvetor.merchant.entitys.ExpressInfo;

import java.util.List;

class ExpressInfoListType extends TypeToken<List<ExpressInfo>>{

    final ExpressListLoader owner;

    ExpressInfoListType(ExpressListLoader owner) {
        this.owner = owner;
    }
}
