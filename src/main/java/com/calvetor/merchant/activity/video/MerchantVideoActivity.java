/*
 * Shows the merchant's AR video list inside a pull-to-refresh scroll view and lets the merchant
 * add a video or open one. onCreate binds views, wires listeners and the adapter, then shows a
 * progress dialog and sends the query; pull-to-refresh and a successful return from the add screen
 * send the same query again. Responses arrive through NetCallback: onSuccess replaces the list and
 * toggles the add button and divider, onError shows a toast, and both dismiss the dialog and end
 * the refresh.
 */
package com.calvetor.merchant.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.video.MerchantVideoAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.video.MerchantVideoInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * AR视频列表Activity
 */
public class MerchantVideoActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, NetCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    // AR视频列表
    @Bind(R.id.listView)
    NoScrollListView listView;
    private MerchantVideoAdapter adapter;
    /**
     * Mirrors the last successful response; MerchantVideoItemClickListener reads it by position to
     * get the video id, so it must stay in step with the adapter's data.
     */
    List<MerchantVideoInfo.DataBean> videos = new ArrayList<>();

    @Bind(R.id.llAddVideo)
    LinearLayout llAddVideo;

    @Bind(R.id.ptrVideo)
    PullToRefreshScrollView ptrVideo;

    @Bind(R.id.viewLine)
    View viewLine;

    /**
     * Created during field initialization with this activity; it reads videos only when a row is
     * tapped.
     */
    private AdapterView.OnItemClickListener itemClickListener = new MerchantVideoItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_video);
        // Must run before setListeners and setupListView, which dereference the bound fields.
        ButterKnife.bind(this);
        setListeners();
        setupListView();
        showProgressDialog();
        loadVideos();
    }

    private void setListeners() {
        titleBar.setOnBackListener(this);
        ptrVideo.setOnRefreshListener(this);
    }

    private void setupListView() {
        adapter = new MerchantVideoAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    private void loadVideos() {
        // Sends the query with the fixed arguments 1, 2, 5 and the tag "queryGiveArVideo"; the
        // result comes back to onSuccess or onError on this activity.
        MerchantApi.queryGiveArVideo(1, 2, 5, "queryGiveArVideo", this);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Called through the PullToRefreshBase.OnRefreshListener interface. It repeats exactly the query of the
        // first load.
        loadVideos();
    }

    @OnClick(R.id.llAddVideo)
    public void onClick() {
        Intent intent = new Intent(mContext, AddNewVideoActivity.class);
        // Request code 1 is what onActivityResult checks for to reload the list.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add screen triggers ptrVideo.setRefreshing(). A cancel leaves the list as it
        // is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ptrVideo.setRefreshing();
        }
    }

    @Override
    public void onSuccess(Object response, int requestId) {
        try {
            // These run before the cast, so the dialog and ptrVideo.onRefreshComplete() are handled even when the
            // cast throws and the catch swallows it.
            dismissProgressDialog();
            ptrVideo.onRefreshComplete();
            MerchantVideoInfo info = (MerchantVideoInfo)response;
            if (info.isSuccess()) {
                // videos and the adapter both take info.data, keeping row positions aligned for
                // the item click listener.
                videos = info.data;
                adapter.setData(info.data);
                // Exactly two videos hide the add button; any other count shows it. For example, a
                // response with 2 items hides llAddVideo, one with 1 or 3 shows it.
                if (adapter.getCount() == 2) {
                    llAddVideo.setVisibility(View.GONE);
                } else {
                    llAddVideo.setVisibility(View.VISIBLE);
                }
                // The divider shows only when at least one video is listed.
                if (adapter.getCount() > 0) {
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    viewLine.setVisibility(View.GONE);
                }
            } else if (info.isFailed()) {
                // A response that is neither successful nor failed changes nothing but the dialog
                // and ptrVideo.onRefreshComplete().
                ToastUtil.showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        try {
            dismissProgressDialog();
            ptrVideo.onRefreshComplete();
            // NetErrorHelper turns the Volley error into message text using mContext.
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
