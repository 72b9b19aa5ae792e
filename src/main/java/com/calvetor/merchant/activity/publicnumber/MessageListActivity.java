/*
 * Shows a paged list of messages with pull-to-refresh in both directions. One OrderRequest holds
 * the page index, page size and request code; each load path edits it and calls loadMessages, and
 * onSuccess reads the code back to choose between replacing and appending rows. The page index
 * moves forward before a next-page load and is rolled back when that load fails, is rejected or
 * returns no rows, so the next pull up asks for the same page again.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.publicnumber.MessageListAdapter;
import com.calvetor.merchant.base.BaseActivity;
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
 * Paged message list. Request codes 5, 6 and 7 mark the first load, a pull-down reload and a
 * next-page load, so onSuccess can tell them apart.
 */
public class MessageListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, NetCallback {

    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Shared paging state, changed by each pull and read by loadMessages and both callbacks.
     */
    OrderRequest request;
    MessageListAdapter adapter;
    MessageListInfo fansInfo;
    /**
     * Handed to the adapter in setupAdapter; populateList edits it in place and then notifies the
     * adapter.
     */
    List<MessageListInfo.DataBean> fansList = new ArrayList<>();
    AdapterView.OnItemClickListener itemClickListener = new MessageListItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        // initRequest must come before loadMessages, which reads request, and setupAdapter must
        // come before any response reaches populateList.
        setupListeners();
        initRequest();
        setupAdapter();
        loadMessages();
    }

    private void initRequest() {
        request = new OrderRequest();
        // Pages start at 1 with 20 rows each, so after page 3 the list holds up to 60 rows.
        request.setPageIndex(1);
        request.setPageSize(20);
        request.setHasNetData(false);
        request.setRequestCode(5);
    }

    @Override
    public void onBack(TitleBar titleBar)
    {
        super.onBack(titleBar);
        finish();
    }

    public void loadMessages(){
        // The callbacks receive a request code, and the one set here decides how the result is
        // handled.
        MerchantApi.messageList("",request.getPageIndex(),request.getPageSize(),request.getRequestCode(),"MESSAGELIST",this);
    }
    public void setupAdapter(){

        adapter = new MessageListAdapter(mContext,fansList);
        listview.setAdapter(adapter);

    }
    public void setupListeners(){

        listview.setOnRefreshListener(this);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        titleBar.setOnBackListener(this);
        listview.setOnItemClickListener(itemClickListener);
    }
    // pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advanced before the call: if page 2 then fails, is rejected or comes back empty, the
        // error or success path returns the index to 1.
        request.setPageIndex(request.getPageIndex() + 1);
        request.setRequestCode(7);
        loadMessages();
    }

    // pull down: reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        request.setRequestCode(6);
        request.setPageIndex(1);
        loadMessages();
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        if(requestCode == 7) {
            request.setPageIndex(request.getPageIndex() - 1);
        }
        // Stops the refresh indicator so the user can pull again.
        listview.onRefreshComplete();
        dismissProgressDialog();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error,mContext));
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        switch (requestCode){
            case 5:
            case 6:
            case 7:
                fansInfo = (MessageListInfo) response;
                if(fansInfo.isSuccess()){
                    switch (requestCode){
                        case 5:
                        case 6:
                            // First load and reload replace the list; a next page appends.
                            populateList(fansInfo.data,false);
                            break;
                        case 7:
                            populateList(fansInfo.data,true);
                            break;

                    }
                }else{
                    if(requestCode == 7) {
                        request.setPageIndex(request.getPageIndex() - 1);
                    }
                    listview.onRefreshComplete();
                    ToastUtil.showToast(fansInfo.getMsg());
                }
                break;
        }
    }

    public void populateList(List<MessageListInfo.DataBean> data,boolean isLoadMore){
        // Null or empty data leaves the list untouched; on a next-page load it also rolls the
        // index back, so an empty page 4 returns it to 3.
        if(data!=null&&!data.isEmpty()){
            if(isLoadMore){
                fansList.addAll(data);
            }else{
                fansList.clear();
                fansList.addAll(data);
            }
        }else{
            if(isLoadMore) {
                ToastUtil.showToast(getString(R.string.allLoadComplete));
                request.setPageIndex(request.getPageIndex() - 1);
            }
        }
        // Runs for every successful response, empty or not, so the indicator stops and tvEmpty
        // shows when the adapter has no rows.
        try{
            adapter.notifyDataSetChanged();
            listview.onRefreshComplete();
            listview.setEmptyView(tvEmpty);
        }catch (Exception e){}
    }
}
