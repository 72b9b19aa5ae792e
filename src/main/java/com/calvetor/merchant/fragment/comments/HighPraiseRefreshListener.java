/*
 * Turns pull gestures on the type-1 review list into paged reloads. It edits the host fragment's
 * shared OrderRequest, then calls loadComments without a progress dialog.
 */
package com.calvetor.merchant.fragment.comments;

import android.widget.ListView;

import com.common_library.pulltorefresh.PullToRefreshBase;

class HighPraiseRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final FragmentsHighPraise host;

    HighPraiseRefreshListener(FragmentsHighPraise host) {
        this.host = host;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        host.orderRequest.setPageIndex(1);
        host.orderRequest.setRequestCode(6);
        host.loadComments(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Paging forward only starts after a non-empty page has set hasNetData in updateComments;
        // until then a pull-up restarts from page 1, like a pull-down. For example, on page 2 with
        // data, a pull-up asks for page 3 with code 7.
        if (host.orderRequest.isHasNetData()) {
            host.orderRequest.setPageIndex(host.orderRequest.getPageIndex() + 1);
            host.orderRequest.setRequestCode(7);
        } else {
            host.orderRequest.setPageIndex(1);
            host.orderRequest.setRequestCode(6);
        }
        host.loadComments(false);
    }
}
