/*
 * Lists the merchant's bookings page by page in a pull-to-refresh list and opens a detail screen
 * for the tapped booking. Every onResume and every pull-down requests page 1 and replaces items; a
 * pull-up increments page and appends the reply. onSuccess picks append or replace from
 * isLoadingMore, and onError undoes the page increment of a failed pull-up. Bookings with status
 * "2" open the payable detail screen, and all others open the plain one.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.appreciationservice.BookedAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.appreciationservice.GiveArList;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/************************************
 * 申请过这个环球派活动的列表界面
 *****************************/
public class BookedActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2, NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ptrBooked)
    PullToRefreshListView ptrBooked;

    private BookedAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is reset to 1 on resume and in
     * onPullDownToRefresh().
     */
    private int page = 1;
    /**
     * Number of items requested per page.
     */
    private int pageSize = 8;
    private boolean isRefreshing;
    /**
     * True only after a pull-up. onSuccess reads it to choose between appending and replacing, and
     * onError reads it to decide whether to roll page back.
     */
    private boolean isLoadingMore;
    /**
     * Backs the adapter. showList changes this list in place and passes the same list to setData.
     */
    List<GiveArList.DataBean> items = new ArrayList<>();
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booked);
        ButterKnife.bind(this);
        initViews();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLoadingMore = false;
        isRefreshing = false;
        // Returning from a detail screen reloads from page 1, so the list reflects any change made
        // there.
        page = 1;
        showProgressDialog();
        requestList(1);
    }

    private void requestList(int page) {
        // Replies arrive in onSuccess or onError with request code 0, the only code those
        // callbacks handle.
        MerchantApi.queryGiveArList(page, pageSize, 1, "queryGiveArList", 0, this);
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        ptrBooked.setOnItemClickListener(this);
        // BOTH enables pull-down, handled by onPullDownToRefresh, and pull-up, handled by
        // onPullUpToRefresh.
        ptrBooked.setMode(PullToRefreshBase.Mode.BOTH);
        ptrBooked.setOnRefreshListener(this);
    }

    private void initAdapter() {
        adapter = new BookedAdapter(mContext);
        ptrBooked.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        isLoadingMore = false;
        requestList(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request is sent. If the request fails, onError rolls it back, so
        // after a failed pull-up from page 2 to 3, the next pull-up asks for page 3 again.
        page++;
        isLoadingMore = true;
        requestList(page);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // Positions run one higher than indices into items, so position 1 is items[0]. Status "2"
        // opens the payable detail screen and any other status the plain one; both get the booking
        // id as giveId.
        if("2".equals(items.get(position-1).getStatusX())){
            intent = new Intent(this, BookDetailPayActivity.class);//预约详情-带支付
            intent.putExtra("giveId", items.get(position - 1).getId());
        }else{
            intent = new Intent(this, BookDetailActivity.class);//预约详情-不带支付
            intent.putExtra("giveId", items.get(position - 1).getId());
        }
        startActivity(intent);
    }
    private void showList(List<GiveArList.DataBean> datas, boolean isLoadMore) {
        // The pull indicator and progress dialog close before the empty check, so they also close
        // when a page comes back empty.
        ptrBooked.onRefreshComplete();
        dismissProgressDialog();
        // A null or empty page leaves items untouched when appending, and empties the list on a page-1 reload.
        if (datas == null || datas.size() <= 0) {
            if (!isLoadMore) {
                items.clear();
                adapter.setData(items);
            }
            return;
        }
        if (isLoadMore) {
            // Appending keeps earlier pages; the else branch is a page-1 reload, which replaces
            // them.
            items.addAll(datas);
        } else {
            items.clear();
            items.addAll(datas);
        }
        adapter.setData(items);

    }

    @Override
    public void onSuccess(Object o, int requestCode) {
        dismissProgressDialog();
        try {
            if (requestCode==0) {
                GiveArList info = (GiveArList) o;
                // Set on every code-0 reply so that tvEmpty shows whenever the adapter holds no
                // rows.
                ptrBooked.setEmptyView(tvEmpty);
                if (info == null) {
                    return;
                }
                if (info.isSuccess()) {
                    List<GiveArList.DataBean> list = info.getData();
                    // The flag left by the last gesture, or reset by onResume, decides between
                    // append and replace.
                    if (isLoadingMore) {
                        showList(list, true);
                    } else {
                        showList(list, false);
                    }
                } else if (info.isFailed()) {
                    ToastUtil.showToast(info.getMsg());
                    // On failure the list stays as it was; only the pull indicator is closed.
                    ptrBooked.onRefreshComplete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        dismissProgressDialog();
        ptrBooked.onRefreshComplete();
        if (requestCode==0) {
            // Only a failed pull-up is undone, and page never drops below 1.
            if (isLoadingMore && page > 1) {
                page--;
            }
            LogUtils.log("查询申请AR连环派列表失败");
        }
    }
}
