/*
 * Handles the result of sending a comment reply. On success with request code 5, it sets result
 * 102 and leaves the screen. On failure or a network error, it keeps the user on the screen and
 * shows a toast.
 */
package com.calvetor.merchant.activity.comments;

import com.android.volley.VolleyError;
import com.calvetor.merchant.entitys.CommentsReplyInfo;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;

class CommentsReplyResponseListener implements NetCallback {
    final CommentsReplyActivity activity;

    CommentsReplyResponseListener(CommentsReplyActivity commentsReplyActivity) {
        activity = commentsReplyActivity;
    }

    @Override
    public void onSuccess(Object response, int type_request) {
        activity.dismissProgressDialog();
        try {
            CommentsReplyInfo replyInfo = (CommentsReplyInfo) response;
            if (replyInfo.isSuccess()) {
                // Only code 5 is acted on. A successful response with any other code dismisses the
                // dialog and does nothing more.
                switch (type_request) {
                    case 5:
                        // report the successful reply to the calling screen
                        activity.setResult(102);
                        // setResult is called before leaving through onBackPressed, so the calling
                        // screen receives 102 rather than the default result.
                        activity.onBackPressed();
                        break;
                }
            } else {
                ToastUtil.showToast(replyInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int type_request) {
        // Unlike onSuccess, this path has no try/catch around the toast.
        activity.dismissProgressDialog();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, activity.mContext));
    }
}
