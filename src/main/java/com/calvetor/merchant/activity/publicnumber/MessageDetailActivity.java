/*
 * Lists messages for one address in a pull-to-refresh list and opens a reply screen for a tapped
 * message. onCreate first reads the extras and sets up the adapter in initViews, then builds the
 * shared OrderRequest in initRequest. Only then does it call loadMessages, which reads both
 * address and request. Request codes tell the loads apart: 5 for the first, 6 for a pull-down and
 * 7 for a pull-up. A successful reply triggers a pull-down reload.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.publicnumber.MessageDetailAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.entitys.OrderRequest;
import com.calvetor.merchant.entitys.publicnumber.MessageListInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
* 消息管理
 */

public class MessageDetailActivity extends BaseActivity implements
        PullToRefreshBase.OnRefreshListener2, OnItemClickListener, NetCallback {

    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    MessageDetailAdapter adapter;
    OrderRequest request;

    /**
     * The adapter shares this list, and onItemClick2 reads it by position. Within this class only
     * showMessages changes it.
     */
    List<MessageListInfo.DataBean> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        initViews();
        initRequest();
        showProgressDialog();
        loadMessages();
    }

    /**
     * First load: page 1 of 20, with request code 5, which onSuccess treats as a replace.
     */
    private void initRequest() {
        request = new OrderRequest();
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
    }

    /**
     * Calls the base handler and then finish, so the back arrow closes this screen.
     */
    @Override
    public void onBack(TitleBar titleBar) {
        super.onBack(titleBar);
        finish();
    }

    /**
     * Both fields are read from the launching intent in initViews. address is sent with every
     * messageList request; receiveAddress goes to the adapter and the reply screen.
     */
    String address;
    String receiveAddress;

    public void loadMessages() {

        MerchantApi.messageList(address, request.getPageIndex(),
                request.getPageSize(), request.getRequestCode(), "MESSAGELIST", this);

    }

    public void initViews() {
        address = this.getIntent().getStringExtra("address");
        receiveAddress = this.getIntent().getStringExtra("receiveAddress");
        titleBar.setOnBackListener(this);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);
        adapter = new MessageDetailAdapter(mContext, this, items, receiveAddress);
        listview.setAdapter(adapter);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Code 7 marks an append, and the page advances before the call. onSuccess, showMessages
        // or onError step it back if the page fails or is empty. Example: from page 1, a failed
        // pull-up returns pageIndex to 1.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        loadMessages();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Code 6 is handled like the first load, replacing items with page 1.
        request.setRequestCode(6);
        request.setPageIndex(1);
        loadMessages();
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        MessageListInfo info;
        dismissProgressDialog();
        listview.onRefreshComplete();
        // Codes other than 5, 6 and 7 fall through and only close the dialog and indicator.
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                info = (MessageListInfo) result;
                if (info.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:
                            showMessages(info.data, false);
                            break;
                        case 7:
                            showMessages(info.data, true);
                            break;
                    }
                } else {
                    listview.onRefreshComplete();
                    if (requestCode == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    ToastUtil.showToast(info.getMsg());
                }
                break;
        }

    }

    public void showMessages(List<MessageListInfo.DataBean> list, boolean isDown) {
        // An empty page on an append shows the all-loaded toast and undoes the page advance. On a
        // replace with no data, items are left as they were.
        if (list == null || list.isEmpty()) {
            if (isDown) {
                ToastUtil.showToast(getString(R.string.allLoadComplete));
                request.setPageIndex(request.getPageIndex() - 1);
            }
        } else {
            // isDown is true only for code 7, so only a pull-up appends; codes 5 and 6 clear and
            // refill.
            if (isDown) {
                items.addAll(list);
            } else {
                items.clear();
                items.addAll(list);
            }
        }
        try {
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            // The empty view is set after each successful response, not before the first load
            // returns.
            listview.setEmptyView(tvEmpty);
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        dismissProgressDialog();
        listview.onRefreshComplete();
        // Only code 7 advanced the page, so only that code is rolled back.
        if (requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(volleyError, mContext));
    }


    @Override
    public void onItemClick2(View view, ViewGroup viewGroup, int position, int which) {
        Intent intent = new Intent(mContext, PublicMessageReplyActivity.class);
        // The tapped message goes to the reply screen as an Intent extra, so its type must be
        // storable in one. receiveAddress travels with it.
        intent.putExtra("MessageListInfo", items.get(position));
        intent.putExtra("receiveAddress", receiveAddress);
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // After a successful reply, messages reload from page 1 (as a pull-down), then the
                // list scrolls to the top.
                if (resultCode == RESULT_OK) {
                    onPullDownToRefresh(listview);
                    ((ListView) listview.getRefreshableView()).setSelection(0);
                }
                break;
            default:
                break;
        }
    }
}
