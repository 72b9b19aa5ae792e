/*
 * Lists sent mass messages five per page in a pull-to-refresh list, with each row showing the
 * message type, update time and send type. Every request goes to MerchantApi.massMessageList with
 * request code 1, so the callbacks cannot tell a refresh from a load-more by the code. They use
 * the shared pageIndex instead: page 1 replaces the rows, and any later page appends. Row clicks
 * are handled by SendsRecordItemClickListener.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.publicnumber.SendsRecordInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SendsRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2,
        NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * This list is handed to the adapter through setData. onSuccess edits it in place and then
     * notifies the adapter.
     */
    List<SendsRecordInfo.DataBean> records = new ArrayList<>();

    /**
     * Holds the page last requested. It is advanced before a load-more request and stepped back
     * when that request fails or returns no records. It never goes below 1.
     */
    private int pageIndex = 1;
    /**
     * The number of records asked for in every request.
     */
    private int pageSize = 5;
    private EvaluateListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sends_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        adapter = new EvaluateListAdapter(this, records);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(new SendsRecordItemClickListener(this));
        showProgressDialog();
        // The first load is for page 1, so onSuccess clears the list before filling it.
        MerchantApi.massMessageList(pageIndex, pageSize, 1, "", this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        dismissProgressDialog();
        listView.onRefreshComplete();
        SendsRecordInfo info = (SendsRecordInfo) response;
        if (info.isSuccess()) {
            // Pull-down sets pageIndex to 1 before its request, so its reply replaces the rows;
            // replies for any other page append.
            if (pageIndex == 1) {
                records.clear();
            }
            // Success with null data adds no records, but the adapter is still notified.
            if (info.data != null) {
                records.addAll(info.data);
            }
            // For example, if pageIndex is 4 and the page comes back empty, the index drops back
            // to 3, so the next pull-up asks for page 4 again.
            if ((info.data == null || info.data.isEmpty()) && pageIndex > 1) {
                pageIndex--;
            }
            adapter.notifyDataSetChanged();
        } else if (info.isFailed()) {
            ToastUtil.showToast(info.getMsg());
            if (pageIndex > 1) {
                pageIndex--;
            }
        }
        // The empty view is attached only when no rows remain.
        if (records.size() == 0) {
            listView.setEmptyView(tvEmpty);
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        dismissProgressDialog();
        listView.onRefreshComplete();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        if (records.size() == 0) {
            listView.setEmptyView(tvEmpty);
        }
        // Undoes the page a pull-up advanced. After a pull-down, pageIndex is already 1 and stays
        // at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    // Pull down: reload the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageIndex = 1;
        MerchantApi.massMessageList(pageIndex, pageSize, 1, "", this);
    }

    // Pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page advances before the request is sent. onSuccess or onError steps it back if the
        // request fails or the page is empty.
        pageIndex++;
        MerchantApi.massMessageList(pageIndex, pageSize, 1, "", this);
    }

    /**
     * Adapter for the record rows. It supplies item_sends_record as the row layout, creates a
     * ButterKnife ViewHolder for each row view, and fills that holder from one DataBean in
     * bindData.
     */
    class EvaluateListAdapter extends BaseListAdapter<SendsRecordInfo.DataBean,
            EvaluateListAdapter.ViewHolder> {

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        public EvaluateListAdapter(Context context, List<SendsRecordInfo.DataBean> datas) {
            super(context);
            // setData receives the activity's records list.
            setData(datas);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sends_record;
        }

        @Override
        public void bindData(ViewHolder holder, int position, SendsRecordInfo.DataBean data) {
            // Only types 1, 3 and 5 set the label. Any other value clears the label's text.
            switch (data.messageType) {
                case 1:
                    holder.tvMessageType.setText(getString(R.string.textMessage));
                    break;
                case 3:
                    holder.tvMessageType.setText(getString(R.string.graphicTextMessage));
                    break;
                case 5:
                    holder.tvMessageType.setText(getString(R.string.graphicMessage));
                    break;
                default:
                    holder.tvMessageType.setText("");
                    break;
            }
            // updateAt is formatted with the pattern yyyy.MM.dd HH:mm, that is, year.month.day
            // hour:minute.
            holder.tvTime.setText(AppUtil.formatDate(data.updateAt, "yyyy.MM.dd HH:mm"));
            // sendType is shown as its plain number; for example, 2 is shown as "2".
            holder.tvSendType.setText(""+data.sendType);
        }

        @Override
        public void bindView(ViewHolder holder, View convertView, ViewGroup parent,
                                  int position) {

        }

        class ViewHolder {
            @Bind(R.id.tvMessageType)
            TextView tvMessageType;
            @Bind(R.id.tvTime)
            TextView tvTime;
            @Bind(R.id.ll)
            LinearLayout ll;
            @Bind(R.id.tvSendType)
            TextView tvSendType;

            ViewHolder(View convertView) {
                // The generated ViewHolder binder fills these fields from the row's views.
                ButterKnife.bind(this, convertView);
            }
        }
    }
}
