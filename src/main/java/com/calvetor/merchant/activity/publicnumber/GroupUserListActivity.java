package com.calvetor.merchant.activity.publicnumber;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.publicnumber.GroupInfoAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.OrderRequest;
import com.calvetor.merchant.entitys.publicnumber.MessageListInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

/**
 * The activity is its own refresh listener and network callback. Every request goes through
 * loadGroupUsers, and the request code set in orderRequest comes back to onSuccess and onError.
 */
public class GroupUserListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, NetCallback {

	@Bind(R.id.titleBar)
	TitleBar titleBar;

	@Bind(R.id.listView)
	PullToRefreshListView listView;
	@Bind(R.id.tv_empty)
	TextView tvEmpty;

	GroupInfoAdapter adapter;

	OrderRequest orderRequest;

	long groupId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_user_list);
		ButterKnife.bind(this);
		initViews();
		initRequest();
		showProgressDialog();
		// The progress dialog is shown only for the first load. Both onSuccess and onError
		// dismiss it.
		loadGroupUsers();
	}

	public void initViews() {
		// If the "id" extra is missing, groupId is 0, and that value is still sent to the server.
		groupId = getIntent().getLongExtra("id", 0);
		titleBar.setOnBackListener(this);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		adapter = new GroupInfoAdapter(mContext);
		listView.setAdapter(adapter);
	}

	private void initRequest() {
		orderRequest = new OrderRequest();
		orderRequest.setPageIndex(1);
		orderRequest.setPageSize(20);
		orderRequest.setHasNetData(false);
		// orderRequest holds the paging state: pages start at index 1 and hold 20 rows. The
		// request code is 5 for the first load, 6 for a reload and 7 for the next page.
		orderRequest.setRequestCode(5);
	}

	@Override
	public void onBack(TitleBar titleBar) {
		super.onBack(titleBar);
		finish();
	}

	public void loadGroupUsers() {
		MerchantApi.queryFansByGroupId(groupId, orderRequest.getPageIndex(), orderRequest.getPageSize(), orderRequest.getRequestCode(), "QUERYGROUPLIST", this);
	}

	// loads the next page
	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// The page index is advanced before the request is made. A failed load rolls it back.
		orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
		orderRequest.setRequestCode(7);
		loadGroupUsers();
	}

	// reloads from the first page
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		orderRequest.setPageIndex(1);
		orderRequest.setRequestCode(6);
		loadGroupUsers();
	}

	@Override
	public void onSuccess(Object responseObj, int requestCode) {
		dismissProgressDialog();
		listView.onRefreshComplete();
		// 5 and 6 replace the rows, 7 appends; an empty next page steps the page index back.
		MessageListInfo info = (MessageListInfo) responseObj;
		if (!info.isSuccess()) {
			ToastUtil.showToast(info.getMsg());
			if (requestCode == 7) {
				orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
			}
		} else if (requestCode != 7) {
			adapter.setData(info.data);
		} else if (info.data == null || info.data.isEmpty()) {
			ToastUtil.showToast(getString(R.string.allLoadComplete));
			orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
		} else {
			adapter.getData().addAll(info.data);
			adapter.notifyDataSetChanged();
		}
		listView.setEmptyView(tvEmpty);
	}

	@Override
	public void onError(VolleyError error, int requestCode) {
		listView.onRefreshComplete();
		dismissProgressDialog();
		ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
		if (requestCode == 7) {
			orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
		}
	}
}
