/*
 * Loads the express company list for ChooseExpressActivity through the PagedListLoader base and
 * keeps a local copy in shared preferences. A network request goes to MerchantApi.queryExpressList
 * with an ExpressListCallback, and the activity's progress dialog is shown at refresh start and
 * dismissed when loading completes. Replaced data is written as JSON, and fetchData reads that
 * JSON back.
 */
package com.calvetor.merchant.activity.setting;

import android.content.SharedPreferences;
import android.widget.BaseAdapter;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.google.gson.Gson;
import com.calvetor.merchant.entitys.ExpressInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.utils.PagedListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递列表
 */
class ExpressListLoader extends PagedListLoader<ExpressInfo> {


    final ChooseExpressActivity expressActivity;


    ExpressListLoader(ChooseExpressActivity expressActivity, PullToRefreshListView refreshListView, BaseAdapter baseAdapter, List<ExpressInfo> newDataList, boolean isLoadMore) {
        super(refreshListView,baseAdapter,newDataList,isLoadMore);
        this.expressActivity = expressActivity;
    }

    /**
     * MerchantApi.queryExpressList takes only the callback; start is handed to ExpressListCallback
     * together with this loader.
     */
    @Override
    public void requestPage(final int page, final int rows, final int start) {
        MerchantApi.queryExpressList(new ExpressListCallback(this,start));

    }

    @Override
    public void onRefreshStart() {
        expressActivity.showProgressDialog();
    }

    @Override
    public void onLoadComplete() {
        expressActivity.dismissProgressDialog();
    }

    @Override
    public void onDataReplaced(List<ExpressInfo> newDataList) {
        // commit() writes synchronously, so the cached JSON is stored before this method returns.
        SharedPreferences sp = expressActivity.getSharedPreferences("ExpressList",expressActivity.MODE_PRIVATE);
        sp.edit().putString("ExpressList", new Gson().toJson(newDataList)).commit();
    }

    @Override
    public List<ExpressInfo> fetchData() {
        SharedPreferences sp = expressActivity.getSharedPreferences("ExpressList", expressActivity.MODE_PRIVATE);
        List<ExpressInfo> infos = new ArrayList<>();
        // A parse exception is swallowed, and the empty list created above is returned instead.
        try {
            infos= new Gson().fromJson(sp.getString("ExpressList", ""), new ExpressInfoListType(this).getType());
        } catch (Exception e) {
        }
        return infos;
    }



}
