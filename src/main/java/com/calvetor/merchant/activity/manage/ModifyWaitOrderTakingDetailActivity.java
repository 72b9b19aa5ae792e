/*
 * Shows an editable goods list for an order that is waiting to be taken, inside a scroll view. The
 * root layout and the scroll view are linked through AppUtil before the list is built. The list is
 * filled with three entries, "0", "1" and "2", rather than with loaded data.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.ModifyGoodsListAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.view.NoAutoScrollView;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ModifyWaitOrderTakingDetailActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.scrollView)
    NoAutoScrollView scrollView;
    @Bind(R.id.rlRoot)
    RelativeLayout rlRoot;

    private ModifyGoodsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_wait_order_taking_detail);
        ButterKnife.bind(this);
        initView();
        initList();
    }

    private void initView(){
        titleBar.setOnBackListener(this);
        // Binding must already have run, since this passes the bound root layout and scroll view
        // together with 250.
        AppUtil.bindScrollOnLayout(rlRoot,scrollView,250);
    }

    private void initList(){
        List<String> goodsList = new ArrayList<String>();
        // The loop yields the strings "0", "1" and "2", and the adapter receives that list
        // together with mContext.
        for(int i=0;i<3;i++){
            goodsList.add(i+"");
        }
        adapter = new ModifyGoodsListAdapter(mContext,goodsList);
        listView.setAdapter(adapter);
    }
}
