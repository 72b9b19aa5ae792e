/*
 * Shows one day's trade records in a pull-to-refresh list and lets the user pick another day
 * through CalendarActivity. onCreate binds views, sets today's date, builds the paging request and
 * fires the first query. Each query goes out through MerchantApi with this activity as the
 * callback, so replies come back to onSuccess or onError. The shared orderRequest holds the page
 * index and a request code; pull-up advances the page before the reply arrives, so a failed or
 * empty pull-up steps it back to the last page actually shown.
 */
package com.calvetor.merchant.activity.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.TradeRecordAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.OrderRequest;
import com.calvetor.merchant.entitys.TradeRecordListInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists sell orders for a single day, twenty per page, refreshable from both ends. The request
 * code sent with each query tells onSuccess whether to replace the list or append to it.
 */
public class TradeRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, NetCallback
{
    @Bind(R.id.titleBar)
    TitleBar         titleBar;
    @Bind(R.id.prTradeRecord)
    PullToRefreshListView prTradeRecord;
    @Bind(R.id.tvDate)
    TextView         tvDate;
    @Bind(R.id.ivArrow)
    ImageView        ivArrow;
    @Bind(R.id.tv_empty)
    TextView         tvEmpty;
    private TradeRecordAdapter adapter;

    private int textColor = 0;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never replaced, so the adapter keeps seeing the same list.
     */
    List<TradeRecordListInfo.ListData> tradeRecords = new ArrayList<>();
    /**
     * Currently shown date as strings, month counted from 1; empty until initDate fills them, and
     * showDate draws nothing while any of them is empty.
     */
    private String year  = "";
    private String month = "";
    private String day   = "";
    /**
     * selectIndex and chooseDate come back from CalendarActivity and are sent to it again only
     * after a date has been picked.
     */
    private int    selectIndex = 0;
    private boolean chooseDate = false;
    /**
     * startDate and endDate always hold the same day, joined as year-month-day without zero
     * padding, so month 3 stays "3", not "03".
     */
    String startDate;
    String endDate;
    OrderRequest orderRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_record);
        ButterKnife.bind(this);
        initViews();
        // initDate and initRequest must run before requestTradeRecords, which reads startDate,
        // endDate and orderRequest; orderRequest is null until initRequest.
        initDate();
        initRequest();
        showProgressDialog();
        requestTradeRecords();
    }

    private void initViews()
    {
        titleBar.setOnBackListener(this);
        // BOTH turns on pull-down, handled by onPullDownToRefresh, and pull-up, handled by
        // onPullUpToRefresh.
        prTradeRecord.setMode(PullToRefreshBase.Mode.BOTH);
        prTradeRecord.setOnRefreshListener(this);
        adapter = new TradeRecordAdapter(mContext, tradeRecords);
        prTradeRecord.setAdapter(adapter);
        prTradeRecord.setOnItemClickListener(itemClickListener);
    }

    private void initRequest()
    {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(20);
        // Code 5 marks a fresh load, 6 a pull-down and 7 a pull-up; onSuccess and onError branch
        // on these codes.
        orderRequest.setRequestCode(5);
    }

    public void requestTradeRecords()
    {
        // The request code travels with the query and comes back to onSuccess or onError, which is
        // how a reply is matched to the action that sent it.
        MerchantApi.querySellOrder(orderRequest.getPageIndex(), orderRequest.getPageSize(), startDate, endDate, "tradeRecord", orderRequest.getRequestCode(), this);
    }

    private void initDate()
    {
        textColor = mContext.getResources().getColor(R.color.text_gray);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
        month = calendar.get(Calendar.MONTH) + 1 + "";
        day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        showDate(year, month, day);
        startDate = year + "-" + month + "-" + day;
        endDate = year + "-" + month + "-" + day;
    }

    private void showDate(String year, String month, String day)
    {
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day))
        {
            // Only the year and its slash are wrapped in the textColor font tag; month and day
            // keep the view's own colour.
            tvDate.setText(Html.fromHtml("<font color='" + textColor + "'>" + year + " /</font>" + month + " /" + day));
        }
    }

    @OnClick(R.id.rlDate)
    public void onClick()
    {
        Intent intent = new Intent(mContext, CalendarActivity.class);
        // Before any pick only the false flag is sent, with no date extras.
        intent.putExtra("isChooseDate", chooseDate);
        if (chooseDate)
        {
            intent.putExtra("year", AppUtil.parseIntSafe(year));
            intent.putExtra("month", AppUtil.parseIntSafe(month));
            intent.putExtra("day", AppUtil.parseIntSafe(day));
            intent.putExtra("selectIndex", selectIndex);
        }
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one for another request is ignored, keeping the current date and
        // list.
        if (requestCode==1 && resultCode==Activity.RESULT_OK && data!=null)
        {
            chooseDate=true;
            // The date comes back as strings, matching the fields here, although onClick sent
            // ints.
            year=data.getStringExtra("year");
            month=data.getStringExtra("month");
            day=data.getStringExtra("day");
            selectIndex=data.getIntExtra("selectIndex",0);
            showDate(year, month, day);
            startDate = year + "-" + month + "-" + day;
            endDate = year + "-" + month + "-" + day;
            // Clearing before the query keeps the previous day's rows off screen while the new day
            // loads.
            tradeRecords.clear();
            adapter.notifyDataSetChanged();
            // a new date always starts again from the first page
            orderRequest.setRequestCode(5);
            orderRequest.setPageIndex(1);
            showProgressDialog();
            requestTradeRecords();
        }
    }

    /**
     * 进行下拉刷新的操作
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView)
    {
        // Resetting to page 1 with code 6 makes the reply replace the list instead of appending.
        orderRequest.setRequestCode(6);
        orderRequest.setPageIndex(1);
        requestTradeRecords();
    }

    /**
     * 进行上啦加载的操作
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView)
    {
        orderRequest.setRequestCode(7);
        // The page is advanced before the reply; onSuccess, onError and refreshList undo it when
        // no new page arrives, so index 3 becomes 4 and falls back to 3.
        orderRequest.setPageIndex(orderRequest.getPageIndex() + 1);
        requestTradeRecords();
    }

    private AdapterView.OnItemClickListener itemClickListener = new TradeRecordItemClickListener(this);

    @Override
    public void onSuccess(Object response, int requestCode)
    {
        try
        {
            dismissProgressDialog();
            // The cast and field reads sit inside the try, so a malformed reply is only logged;
            // the progress dialog has already been dismissed.
            TradeRecordListInfo info = (TradeRecordListInfo)response;
            if (info.isSuccess())
            {
                // Codes 5 and 6 replace the list and 7 appends to it; any other code is ignored.
                switch (requestCode)
                {
                    case 5:
                    case 6:
                        refreshList(info.data.list,false);
                        break;
                    case 7:
                        refreshList(info.data.list,true);
                        break;
                }
            }
            else
            {
                // Only a pull-up moved the page forward, so only code 7 is rolled back.
                if (requestCode == 7)
                {
                    orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
                }
                prTradeRecord.onRefreshComplete();
                ToastUtil.showToast(info.getMsg());
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    @Override
    public void onError(VolleyError error, int tag) {

        try
        {
            dismissProgressDialog();
            // Same rollback as a failed reply in onSuccess, since a pull-up had already advanced
            // the page.
            if (tag == 7)
            {
                orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
            }
            prTradeRecord.onRefreshComplete();
            ToastUtil.showToast(NetErrorHelper.parseError(error,mContext));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void refreshList(List<TradeRecordListInfo.ListData> records,boolean isLoadmore)
    {
        // An empty load-more page means the end was reached: a toast says so and the index steps
        // back, so the next pull-up asks for the same page again. An empty fresh page leaves the
        // current rows in place.
        if(records==null||records.isEmpty())
        {
            if(isLoadmore)
            {
                ToastUtil.showToast(getString(R.string.allLoadComplete));
                orderRequest.setPageIndex(orderRequest.getPageIndex()-1);
            }
        }else
        {
            if(isLoadmore)
            {
                tradeRecords.addAll(records);
            }else
            {
                tradeRecords.clear();
                tradeRecords.addAll(records);
            }
        }
        adapter.notifyDataSetChanged();
        prTradeRecord.onRefreshComplete();
        prTradeRecord.setEmptyView(tvEmpty);
    }
}
