/*
 * Receives the asynchronous input-tips reply for SearchPlaceAMapActivity, closes its progress
 * dialog and shows the returned tips.
 */
package com.calvetor.merchant.activity.amap;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

class SearchTipsListener implements Inputtips.InputtipsListener {
        final SearchPlaceAMapActivity activity;

        SearchTipsListener(SearchPlaceAMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            activity.dismissProgressDialog();

            // A null list becomes an empty one, so the adapter never holds null and the list view
            // just clears; the result code is not checked.
            if(list==null){
                list=new ArrayList<>();
            }
            activity.tipsAdapter.tips = list;
            activity.tipsAdapter.notifyDataSetChanged();
        }
    }
