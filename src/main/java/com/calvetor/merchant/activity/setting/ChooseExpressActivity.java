/*
 * Shows a paged, pull-to-refresh list of express entries and returns the tapped one to the caller
 * as the "ExpressInfo" extra on the original intent. onCreate wires the title bar and list,
 * creates the adapter, and hands the adapter and its dataList to an ExpressListLoader. It then
 * asks the loader to refresh, and both pull callbacks delegate to the loader's first-page and
 * next-page loads.
 */
package com.calvetor.merchant.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.ExpressAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.ExpressInfo;
import com.calvetor.merchant.utils.PagedListLoader;
import com.calvetor.merchant.view.TitleBar;

public class ChooseExpressActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.titleBar)
    TitleBar        titleBar;
    @Bind(R.id.plv)
    PullToRefreshListView plv;
    ExpressAdapter adapter;
    PagedListLoader listHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_express);
        ButterKnife.bind(this);

        // initTitleBar must run before initListHelper. It creates the adapter through initAdapter,
        // and initListHelper reads adapter.dataList, which would fail on a null adapter.
        initTitleBar();
        initListHelper();

        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions are one ahead of dataList indices, so position 1 returns dataList.get(0).
        setResult(Activity.RESULT_OK, getIntent().putExtra("ExpressInfo",
                (ExpressInfo) adapter.dataList.get(position - 1)));
        finish();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
        // Only pulling from the end of the list is enabled, and that gesture reaches
        // onPullUpToRefresh to load the next page.
        plv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        plv.setOnItemClickListener(this);
        plv.setOnRefreshListener(this);

        initAdapter();
    }

    private void initAdapter() {
        adapter = new ExpressAdapter<>(this);
        plv.setAdapter(adapter);
    }

    private void initListHelper() {
        listHelper = new ExpressListLoader(this, plv, adapter, adapter.dataList, true);
    }

    private void loadData() {
        listHelper.refresh();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        listHelper.loadFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        listHelper.loadNextPage();
    }
}
