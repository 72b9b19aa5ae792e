/*
 * Receives network results for the high-praise fragment's comment requests and updates its list
 * and pull-to-refresh view. A successful reply is stored on the fragment and its comment records
 * go to updateComments. A failed reply or transport error ends the refresh, shows the empty view
 * and shows a toast.
 */
package com.calvetor.merchant.fragment.comments;

import com.android.volley.VolleyError;
import com.calvetor.merchant.entitys.StoreCommentsInfo;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;

class HighPraiseListener implements NetCallback {
    final FragmentsHighPraise fragment;

    HighPraiseListener(FragmentsHighPraise fragmentsHighPraise) {
        fragment = fragmentsHighPraise;
    }

    @Override
    public void onSuccess(Object model, int requestCode) {
        // The progress dialog is closed before anything else, so it goes away whatever the
        // outcome.
        fragment.dismissProgressDialog();
        try{
            fragment.commentsInfo = (StoreCommentsInfo) model;
            if(fragment.commentsInfo.isSuccess()){
                switch (requestCode){
                    // Codes 5 and 6 pass false to updateComments and code 7 passes true; any other
                    // code leaves the list untouched.
                    case 5:
                    case 6:
                        fragment.updateComments(fragment.commentsInfo.getMapData().getCommentRecordList(),false);
                        break;
                    case 7:
                        fragment.updateComments(fragment.commentsInfo.getMapData().getCommentRecordList(),true);
                        break;
                }
            }else{
                // For a failed code 7 request the page index drops by one, for example 3 to 2, so
                // the failed page is not counted as loaded.
                if(requestCode == 7){
                    fragment.orderRequest.setPageIndex(fragment.orderRequest.getPageIndex() - 1);
                }
                fragment.ptrComments.onRefreshComplete();
                fragment.ptrComments.setEmptyView(fragment.tvEmpty);
                ToastUtil.showToast(fragment.commentsInfo.getMsg());
            }
        }catch (Exception e){
            e.printStackTrace();
            // A bad cast or missing data must still stop the refresh indicator, hence this nested
            // attempt.
            try{
                fragment.ptrComments.onRefreshComplete();
                fragment.ptrComments.setEmptyView(fragment.tvEmpty);
            }catch (Exception ignored){
            }
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        fragment.dismissProgressDialog();
        try{
            if(requestCode == 7){
                fragment.orderRequest.setPageIndex(fragment.orderRequest.getPageIndex() - 1);
            }
            fragment.ptrComments.onRefreshComplete();
            fragment.ptrComments.setEmptyView(fragment.tvEmpty);
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error,fragment.context));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
