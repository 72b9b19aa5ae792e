/*
 * Turns pull gestures on the mid-praise comment list into paged requests by setting the page index
 * and request code on the fragment's shared request, then reloading.
 */
package com.calvetor.merchant.fragment.comments;

import android.widget.ListView;

import com.common_library.pulltorefresh.PullToRefreshBase;

class MidPraiseRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final FragmentsMidPraise fragment;

    MidPraiseRefreshListener(FragmentsMidPraise FragmentsMidPraise) {
        fragment = FragmentsMidPraise;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        // Pull-down always restarts at page 1 with code 6.
        fragment.orderRequest.setPageIndex(1);
        fragment.orderRequest.setRequestCode(6);
        fragment.loadComments(false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        // Pull-up asks for the next page as code 7 only while more data is flagged; otherwise it
        // reloads page 1 as code 6.
        if(fragment.orderRequest.isHasNetData()){
            fragment.orderRequest.setPageIndex(fragment.orderRequest.getPageIndex()+1);
            fragment.orderRequest.setRequestCode(7);
        }else{
            //重新加载首页
            fragment.orderRequest.setPageIndex(1);
            fragment.orderRequest.setRequestCode(6);
        }
        fragment.loadComments(false);
    }
}
