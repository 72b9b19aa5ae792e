/*
 * Maps pull gestures on the comment detail scroll view to paged reloads. Each gesture sets the
 * page index and request code on the activity's shared request object, then calls requestComments.
 * The response listener reads the code back to choose between replacing and appending.
 */
package com.calvetor.merchant.activity.comments;

import com.common_library.pulltorefresh.HoveringScrollView;
import com.common_library.pulltorefresh.PullToRefreshBase;

class CommentDetailRefreshListener implements PullToRefreshBase.OnRefreshListener2<HoveringScrollView> {
    final CommentDetailActivity activity;

    CommentDetailRefreshListener(CommentDetailActivity commentDetailActivity) {
        activity = commentDetailActivity;
    }

    // pull down: reload from the first page (request code 6)
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<HoveringScrollView> refreshView) {
        activity.orderRequest.setPageIndex(1);
        activity.orderRequest.setRequestCode(6);
        activity.requestComments(false);
    }

    // pull up: load the next page (request code 7) while more data is available
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<HoveringScrollView> refreshView) {
        // When the previous response reported no further data, a pull-up becomes a full reload
        // from page 1 rather than a request past the last page.
        if (activity.orderRequest.isHasNetData()) {
            // For example, page 3 becomes 4. The response listener steps it back to 3 if that
            // request fails.
            activity.orderRequest.setPageIndex(activity.orderRequest.getPageIndex() + 1);
            activity.orderRequest.setRequestCode(7);
        } else {
            activity.orderRequest.setPageIndex(1);
            activity.orderRequest.setRequestCode(6);
        }
        activity.requestComments(false);
    }
}
