/*
 * Receives the result of the type-3 review query and passes successful pages to the fragment's
 * updateComments, where codes 5 and 6 replace the list and code 7 appends to it. When the server
 * reports failure or the network call fails, it ends the refresh, shows the empty view and toasts
 * a message.
 */
package com.calvetor.merchant.fragment.comments;

import com.android.volley.VolleyError;
import com.calvetor.merchant.entitys.StoreCommentsInfo;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;

class BadReviewResponseListener implements NetCallback {

    final FragmentsBadReview host;

    BadReviewResponseListener(FragmentsBadReview host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object obj, int requestCode) {
        host.dismissProgressDialog();
        // A failed cast, or views already unbound by onDestroyView, ends up in the catch, where
        // the exception is printed and the refresh is ended.
        try {
            // The result is stored on the fragment before updateComments runs, because
            // updateComments reads the review counts from it.
            host.commentsInfo = (StoreCommentsInfo) obj;
            if (host.commentsInfo.isSuccess()) {

                // A successful response with any code other than 5, 6 or 7 leaves both the list
                // and the refresh spinner as they are.
                switch (requestCode){
                    case 5:
                    case 6:
                        host.updateComments(host.commentsInfo.getMapData().getCommentRecordList(), false);
                        break;
                    case 7:
                        host.updateComments(host.commentsInfo.getMapData().getCommentRecordList(), true);
                        break;
                }
            } else {
                if (requestCode == 7) {
                    // Undoes the page increment made by the pull-up. For example, a failed page 3
                    // puts the index back to 2, so the next pull-up asks for page 3 again.
                    host.orderRequest.setPageIndex(host.orderRequest.getPageIndex() - 1);
                }
                host.ptrComments.onRefreshComplete();
                host.ptrComments.setEmptyView(host.tvEmpty);
                ToastUtil.showToast(host.commentsInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The views may already be null at this point, so ending the refresh gets its own
            // guard.
            try {
                host.ptrComments.onRefreshComplete();
                host.ptrComments.setEmptyView(host.tvEmpty);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        host.dismissProgressDialog();
        // The guard covers views that onDestroyView nulled before the response arrived.
        try {
            if (requestCode == 7) {
                host.orderRequest.setPageIndex(host.orderRequest.getPageIndex() - 1);
            }
            host.ptrComments.onRefreshComplete();
            host.ptrComments.setEmptyView(host.tvEmpty);
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(volleyError, host.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
