/*
 * Shows the merchant's user groups in a paged pull-to-refresh list, lets the user check one group
 * and returns that group's id and tagname to the caller as the activity result. A single
 * OrderRequest holds the page index, page size and a request code. Each load passes that code to
 * MerchantApi.queryUserGroup. onSuccess and onError read the code that comes back to decide
 * whether to replace the list, append to it or step the page back. The checked group is held in
 * resultIntent until the title bar's right button is pressed.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.publicnumber.SelectUserGroupAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.OrderRequest;
import com.calvetor.merchant.entitys.publicnumber.UserGroupByInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SelectUserGroupActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,
        SelectUserGroupAdapter.OnGroupCheckListener, NetCallback {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * This list is passed to the adapter. showUserGroups changes it in place and then notifies the
     * adapter.
     */
    List<UserGroupByInfo.DataBean> userGroups = new ArrayList<>();

    OrderRequest orderRequest;
    private SelectUserGroupAdapter adapter;
    /**
     * Null until a group is checked, and set back to null when the check is removed.
     * onRightBtnClick will not finish the activity while it is null.
     */
    Intent resultIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user_group);
        // Binding must come first, because the init methods below dereference the bound fields.
        ButterKnife.bind(this);
        initListeners();
        initAdapter();
        // initRequest must run before loadUserGroups, which reads the page, size and code from
        // orderRequest.
        initRequest();
        showProgressDialog();
        loadUserGroups();
    }

    private void initRequest() {
        orderRequest = new OrderRequest();
        // Starts on page 1 with 20 groups per page. Request code 5 marks the first load, so
        // onSuccess replaces the list.
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        orderRequest.setHasNetData(false);
        orderRequest.setRequestCode(5);
    }

    private void initListeners() {
        // Mode.BOTH enables both gestures, so either onPullDownToRefresh or onPullUpToRefresh can
        // fire.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
    }

    @Override
    public void onGroupChecked(int position) {
        if (position < 0) {
            // The checked group was unchecked: nothing to return.
            resultIntent = null;
            return;
        }
        resultIntent = new Intent();
        // position indexes userGroups and must be within its bounds. The group's id and tagname go
        // into the result under the keys "id" and "tagname".
        resultIntent.putExtra("id", userGroups.get(position).id);
        resultIntent.putExtra("tagname", userGroups.get(position).tagname);
    }

    @Override
    public void onRightBtnClick(TitleBar titleBar) {
        super.onRightBtnClick(titleBar);
        // With no group checked, the user is prompted and the activity stays open.
        if (resultIntent == null) {
            ToastUtil.showToast(getStringResources(R.string.pleaseSelectUserGroup));
            return;
        }
        // The caller receives RESULT_OK together with the id and tagname extras.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void initAdapter() {
        adapter = new SelectUserGroupAdapter(mContext, userGroups, this);
        listView.setAdapter(adapter);
        // itemClickListener is a field initializer, so it is already set by the time onCreate
        // calls this method.
        listView.setOnItemClickListener(itemClickListener);
    }

    AdapterView.OnItemClickListener itemClickListener = new SelectUserGroupItemClickListener(this);

    // Pull down: reload the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        orderRequest.setPageIndex(1);
        // Code 6 makes onSuccess replace the list, as on the first load.
        orderRequest.setRequestCode(6);
        loadUserGroups();
    }

    // Pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page advances before the request is sent. If that page fails or comes back empty,
        // onSuccess, onError or showUserGroups steps it back. For example, if page 3 returns
        // nothing, the index returns to 2 and the next pull-up asks for page 3 again.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        // Code 7 makes onSuccess append the groups instead of replacing the list.
        orderRequest.setRequestCode(7);
        loadUserGroups();
    }

    public void loadUserGroups() {
        // onSuccess branches on the request code it receives, so the code set here decides
        // replace or append.
        MerchantApi.queryUserGroup(orderRequest.getPageIndex(),
                orderRequest.getPageSize(),
                orderRequest.getRequestCode(),
                "QUERY_USER_GROUP",
                this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // The dialog and the refresh indicator are cleared before the code is checked, so they
        // also end for codes this method ignores.
        dismissProgressDialog();
        listView.onRefreshComplete();
        // 5: first load, 6: pull-down refresh, 7: load more
        switch (requestCode) {
            case 5:
            case 6:
            case 7:
                // The cast assumes the API hands back a UserGroupByInfo for codes 5 to 7.
                UserGroupByInfo userGroupInfo = (UserGroupByInfo) response;
                if (userGroupInfo.isSuccess()) {
                    switch (requestCode) {
                        case 5:
                        case 6:
                            showUserGroups(userGroupInfo.data, false);
                            break;
                        case 7:
                            showUserGroups(userGroupInfo.data, true);
                            break;
                        default:
                            break;
                    }

                } else {
                    ToastUtil.showToast(userGroupInfo.getMsg());
                    // Only a load-more moved the page forward, so only code 7 steps it back; codes
                    // 5 and 6 stay on page 1.
                    if (requestCode == 7) {
                        orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                    }
                }
            default:
                break;
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        dismissProgressDialog();
        listView.onRefreshComplete();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        // Undoes the pull-up's page advance when the request fails at the network level.
        if (requestCode == 7) {
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        }
    }

    public void showUserGroups(List<UserGroupByInfo.DataBean> groups, boolean loadMore) {
        // A null or empty result never clears the list, so a refresh that returns nothing keeps
        // the rows already shown.
        if (null != groups && !groups.isEmpty()) {
            if (loadMore) {
                userGroups.addAll(groups);
            } else {
                userGroups.clear();
                userGroups.addAll(groups);
            }
        } else {
            if (loadMore) {
                // On an empty load-more, the user is told everything is loaded and the page the
                // pull-up advanced to is undone.
                ToastUtil.showToast(getString(R.string.allLoadComplete));
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            }
        }
        // onRefreshComplete runs again here, and tvEmpty is attached as the empty view on every
        // call. Any exception from these three calls is caught and goes no further.
        try {
            adapter.notifyDataSetChanged();
            listView.onRefreshComplete();
            listView.setEmptyView(tvEmpty);
        } catch (Exception e) {
        }
    }
}
