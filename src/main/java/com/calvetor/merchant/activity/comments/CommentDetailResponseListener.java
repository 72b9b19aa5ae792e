/*
 * Handles responses to comment detail requests. The request code chosen by the refresh listener
 * (5, 6 or 7) decides whether loaded comments replace or extend the list. On failure, a next-page
 * request has its page increment undone, so the same page is asked for again. Both paths dismiss
 * the progress dialog first.
 */
package com.calvetor.merchant.activity.comments;

import com.android.volley.VolleyError;
import com.calvetor.merchant.entitys.CommentDetailInfo;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;

class CommentDetailResponseListener implements NetCallback {
  final CommentDetailActivity activity;

  CommentDetailResponseListener(CommentDetailActivity commentDetailActivity) {
    activity = commentDetailActivity;
  }

  @Override
  public void onSuccess(Object response, int type_request) {
    activity.dismissProgressDialog();
    try {
        // The parsed result is kept on the activity even when it reports failure. A response of
        // another type throws here and is caught below.
        activity.commentDetail = (CommentDetailInfo) response;
        if (activity.commentDetail.isSuccess()) {
            // 7 appends the next page, the other codes replace the list
            switch (type_request) {
                case 5:
                case 6:
                activity. onCommentsLoaded(activity.commentDetail.getData(), false);
                    break;
                case 7:
                    activity.onCommentsLoaded(activity.commentDetail.getData(), true);
                    break;
            }
        } else {
            // Undoes the increment made before sending, so a failed request for page 4 returns the
            // index to 3 and the next pull-up asks for 4 again.
            if (type_request == 7) {
                activity.orderRequest.setPageIndex(activity.orderRequest.getPageIndex() - 1);
            }
            // Stops the pull-to-refresh indicator so the user can pull again after a failure.
            activity.ptrDetail.onRefreshComplete();
            ToastUtil.showToast(activity.commentDetail.getMsg());
         }
    } catch (Exception e) {
        e.printStackTrace();
    }
}

    @Override
    public void onError(VolleyError error, int type_request) {
        activity.dismissProgressDialog();
        try {
                // Same rollback as the failure branch of onSuccess: only a next-page request (code
                // 7) changes the page index.
                if (type_request == 7) {
                    activity.orderRequest.setPageIndex(activity.orderRequest.getPageIndex() - 1);
                }
                activity.ptrDetail.onRefreshComplete();
                ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, activity.mContext));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
