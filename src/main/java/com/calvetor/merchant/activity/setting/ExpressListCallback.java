/*
 * Handles the network reply to an express-company list request made through ExpressListLoader.
 * Every outcome first closes the owning activity's progress dialog. A successful reply passes its
 * entries, together with the position given at construction, to the activity's list helper. An
 * unsuccessful reply or a network error stops the pull-to-refresh indicator instead, and a network
 * error also shows a toast.
 */
package com.calvetor.merchant.activity.setting;

import com.android.volley.VolleyError;
import com.calvetor.merchant.entitys.ExpressInfo;
import com.calvetor.merchant.entitys.QueryExpressListInfo;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class ExpressListCallback implements NetCallback {

    final ExpressListLoader owner;
    /**
     * Passed unchanged to listHelper.handleResult along with the parsed entries.
     */
    final int position;

    ExpressListCallback(ExpressListLoader owner,int pos){
        this.owner = owner;
        this.position = pos;
    }

    @Override
    public void onSuccess(Object data, int id) {
        owner.expressActivity.dismissProgressDialog();
        QueryExpressListInfo info = (QueryExpressListInfo) data;
        // An unsuccessful response closes the progress dialog and stops the pull indicator; the
        // list is left unchanged.
        if(info.isSuccess()) {
            // A null or empty data list produces an empty list rather than null, so handleResult
            // is always given a list.
            List<ExpressInfo> datas = new ArrayList<ExpressInfo>();
            try {
                if (info.isSuccess() && info.data != null && !info.data.isEmpty()) {
                    datas.addAll(info.data);
                }
            }catch (Exception e){
                // If copying throws, the message is logged and the list gathered so far is still
                // handed on.
                LogUtils.error("" + e.getMessage());
            }
            owner.expressActivity.listHelper.handleResult(datas,position);
        } else {
            owner.expressActivity.plv.onRefreshComplete();
        }
    }

    @Override
    public void onError(VolleyError volleyError, int pos) {
        owner.expressActivity.dismissProgressDialog();
        // The toast text is built by NetErrorHelper from the error, using the activity's context.
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(volleyError, owner.expressActivity.mContext));
        owner.expressActivity.plv.onRefreshComplete();
    }
}
