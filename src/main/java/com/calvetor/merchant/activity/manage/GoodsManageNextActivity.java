/*
 * Shows the merchant's goods in a list and toggles an edit mode from the title bar's right button.
 * In edit mode the bottom action bar and the select-all row appear and the adapter switches to
 * selection; a second press reverses each of those changes. Tapping a list row opens the goods
 * detail screen.
 */
package com.calvetor.merchant.activity.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.GoodsAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

public class GoodsManageNextActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @Bind(R.id.cb_selectAll)
    CheckBox cbSelectAll;
    @Bind(R.id.lv_goods)
    ListView lvGoods;
    @Bind(R.id.ll_delete_products)
    LinearLayout llDeleteProducts;
    @Bind(R.id.ll_add_products)
    LinearLayout llAddProducts;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    private GoodsAdapter goodsAdapter;
    /**
     * Starts false, so the first right-button press enters edit mode.
     */
    private boolean editMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage_next);
        // Binding must come before initView, because initView dereferences titleBar and lvGoods at
        // once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        goodsAdapter = new GoodsAdapter(this);
        lvGoods.setAdapter(goodsAdapter);
        lvGoods.setOnItemClickListener(this);
    }

    @Override
    public void onRightBtnClick(TitleBar view) {
        super.onRightBtnClick(view);
        // editMode is the only record of which state is on screen, so each branch changes
        // visibility, adapter mode, button label and the flag together to keep them in step.
        // Example: the first press, from false, shows both rows and relabels the button to the
        // finish string.
        if(!editMode) {
            llBottom.setVisibility(View.VISIBLE);
            llSelectAll.setVisibility(View.VISIBLE);
            goodsAdapter.enableSelectMode();
            view.setRightBtnText(getString(R.string.finish));
            editMode = true;
        }else{
            llBottom.setVisibility(View.GONE);
            llSelectAll.setVisibility(View.GONE);
            goodsAdapter.disableSelectMode();
            view.setRightBtnText(getString(R.string.edit));
            editMode = false;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void startIntent(Class zlass){
        super.startIntent(zlass);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position and id are ignored, so every row opens the same detail screen with no extras.
        startIntent(GoodsDetailActivity.class);
    }
}
