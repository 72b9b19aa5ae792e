/*
 * Lists the merchant's goods page by page in a pull-to-refresh list, lets the merchant select and
 * delete goods in an edit mode, and opens the detail and add screens. onResume and pull-down load
 * page 1 and replace the list, while pull-up loads the next page and appends it. onSuccess sends
 * list responses (tag 1) to showGoodsList, and after a delete response (tag 2) it reloads page 1.
 * The title bar's right button flips normalMode, which together with the list size decides whether
 * the select-all row, the bottom bar and the empty-add button are shown. pageIndex, loadingMore,
 * allSelected and the adapter's selected positions are shared between these callbacks and reset
 * together after reloads.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.GoodsAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.entitys.manage.DeleteGoodsInfo;
import com.calvetor.merchant.entitys.manage.GoodsListInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2, OnItemClickListener, NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.cb_selectAll)
    public ImageView cbSelectAll;
    @Bind(R.id.ll_delete_products)
    LinearLayout llDeleteProducts;
    @Bind(R.id.ll_add_products)
    LinearLayout llAddProducts;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @Bind(R.id.lv_goods)
    PullToRefreshListView lvGoods;
    @Bind(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * True while browsing and false in edit mode. toggleEditMode flips it, and showGoodsList reads
     * it to choose visibilities.
     */
    private boolean normalMode = true;
    GoodsAdapter goodsAdapter;
    @Bind(R.id.tvEmptyAdd)
    TextView tvEmptyAdd;
    /**
     * Mirrors the cbSelectAll icon: ic_select_sl when true, ic_select_no when false.
     */
    private boolean allSelected = false;
    /**
     * Holds all pages received so far, in order; the adapter is handed this same list after every
     * list response.
     */
    List<GoodsListInfo.DataEntity> goodsList = new ArrayList<>();

    /**
     * Number of the most recently requested page, starting at 1; each page asks for pageSize
     * items.
     */
    private int pageIndex = 1;
    private int pageSize = 7;
    /**
     * Tells onSuccess whether the pending list response should be appended (pull-up) or should
     * replace the list.
     */
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadingMore = false;
        pageIndex = 1;
        showProgressDialog();
        loadGoods(1);
    }

    /**
     * The parameter shadows the field, so callers pass the page they want. Request tag 1 routes
     * the response to the list branch of onSuccess.
     */
    private void loadGoods(int pageIndex) {
        MerchantApi.getProductRecordList("","","",pageIndex,pageSize,"getGoodsList",1,this);
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        llDeleteProducts.setOnClickListener(this);
        llAddProducts.setOnClickListener(this);
        llSelectAll.setOnClickListener(this);
        tvEmptyAdd.setOnClickListener(this);

        // BOTH enables pulling down and pulling up, which reach onPullDownToRefresh and
        // onPullUpToRefresh.
        lvGoods.setMode(PullToRefreshBase.Mode.BOTH);
        lvGoods.setOnRefreshListener(this);

        goodsAdapter = new GoodsAdapter(this);
        lvGoods.setAdapter(goodsAdapter);

        lvGoods.setOnItemClickListener(this);
        goodsAdapter.setListener(this);
    }

    @Override
    public void onRightBtnClick(TitleBar titleBar) {
        super.onRightBtnClick(titleBar);
        toggleEditMode();
    }

    /**
     * Entering edit mode with an empty list hides the select-all row and shows the empty-add
     * button; with goods it shows the bottom bar and hides that button. Leaving edit mode hides
     * both rows and hides the empty-add button only when the list is empty. It also drops any
     * selection, so the next edit starts with nothing selected.
     */
    private void toggleEditMode() {
        if(normalMode) {
            llSelectAll.setVisibility(View.VISIBLE);
            if (goodsList.size() == 0) {
                llSelectAll.setVisibility(View.GONE);
                tvEmptyAdd.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.VISIBLE);
                tvEmptyAdd.setVisibility(View.GONE);
            }
            goodsAdapter.enableSelectMode();
            titleBar.setRightBtnText(getString(R.string.finish));

            normalMode = !normalMode;
        } else {
            llBottom.setVisibility(View.GONE);
            llSelectAll.setVisibility(View.GONE);
            if (goodsList.size() == 0) {
                tvEmptyAdd.setVisibility(View.INVISIBLE);
            }
            goodsAdapter.disableSelectMode();
            titleBar.setRightBtnText(getString(R.string.edit));

            normalMode = !normalMode;
            goodsAdapter.selectedPositions.clear();
            cbSelectAll.setImageResource(R.drawable.ic_select_no);
            allSelected = false;
        }
    }

    @Override
    public void onClick(View v) {
        if(v == llDeleteProducts){
            onDeleteProductsClick();
        } else if(v == llAddProducts){
            openAddGoods();
        } else if(v == llSelectAll){
            toggleSelectAll();
        } else if(v == tvEmptyAdd){
            startIntent(AddGoodsActivity.class);
        }
    }

    /**
     * Switches between selecting every item through the adapter and clearing the selection,
     * keeping the icon and allSelected in step.
     */
    private void toggleSelectAll() {
        if(allSelected){
            cbSelectAll.setImageResource(R.drawable.ic_select_no);
            goodsAdapter.clearSelection();

            allSelected = false;
        } else {
            cbSelectAll.setImageResource(R.drawable.ic_select_sl);
            goodsAdapter.selectAll();

            allSelected = true;
        }
    }


    private void openAddGoods() {
        startIntent(AddGoodsActivity.class);
    }

    private void onDeleteProductsClick() {
        showDeleteDialog();
    }

    /**
     * Positions run one ahead of goodsList, so a tap at position 1 opens goodsList entry 0. The
     * detail screen receives the name it searches by and the id it uses to pick the product.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("PruductName",goodsList.get(position-1).getProductName());
        intent.putExtra("productId",goodsList.get(position-1).getId());
        startActivity(intent);

    }

    @Override
    public void startIntent(Class clz) {
        super.startIntent(clz);
    }

    /**
     * The dialog uses the custom layout, and the listeners on its confirm and cancel buttons each
     * receive this activity and the shown dialog.
     */
    public void showDeleteDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_goods_manage, (ViewGroup) findViewById(R.id.dialog));
        TextView positive_bt = (TextView) view.findViewById(R.id.tv_confirm);
        TextView negative_bt = (TextView) view.findViewById(R.id.tv_cancel);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        positive_bt.setOnClickListener(new GoodsDeleteConfirmListener(this, dialog));
        negative_bt.setOnClickListener(new GoodsDeleteCancelListener(this, dialog));
    }

    @Override
    public void onItemClick2(View view, ViewGroup parent, int position, int id) {
        ToastUtil.showToast(""+position);
    }

    /**
     * The progress dialog is dismissed for every response before the tag is checked. Exceptions,
     * such as a response of the wrong type, are only printed.
     */
    @Override
    public void onSuccess(Object reqTag, int requestTag) {
        dismissProgressDialog();
        if(requestTag == 1) {
            try {
                GoodsListInfo goodsListInfo = (GoodsListInfo) reqTag;
                if (goodsListInfo.isSuccess()) {
                    if(loadingMore) {
                        showGoodsList(goodsListInfo,true);
                    } else {
                        showGoodsList(goodsListInfo,false);
                    }
                } else if (goodsListInfo.isFailed()) {
                    ToastUtil.showToast(goodsListInfo.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(requestTag == 2 ) {
            try {
                DeleteGoodsInfo goodsInfo = (DeleteGoodsInfo) reqTag;
                if (goodsInfo.isSuccess()) {
                    ToastUtil.showToast(getString(R.string.deleteSuccess));
                    // After a delete, paging and selection are reset and page 1 is requested with
                    // tag 1. The response therefore comes back through the list branch with
                    // loadingMore false and replaces the list.
                    loadingMore = false;
                    pageIndex = 1;
                    goodsAdapter.selectedPositions.clear();
                    cbSelectAll.setImageResource(R.drawable.ic_select_no);
                    allSelected = false;
                    MerchantApi.getProductRecordList("","","",pageIndex,pageSize,"regetGoodsList",1,this);
                } else if (goodsInfo.isFailed()) {
                    ToastUtil.showToast(goodsInfo.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showGoodsList(GoodsListInfo goodsListInfo,boolean isMore) {
        // Selection is cleared on every list response because selected positions would no longer
        // match once the list is replaced or grown.
        clearSelection();
        // When appending, an empty page leaves the list as it is and shows the all-loaded toast;
        // when replacing, it empties the list. With nothing shown, the empty-add button is visible
        // only in edit mode. With goods shown, the select-all row follows the mode.
        if (goodsListInfo.getData().size() <= 0) {
            if (goodsList.size() <= 0) {
                llSelectAll.setVisibility(View.GONE);
                if(normalMode) {
                    // normal mode
                    tvEmptyAdd.setVisibility(View.INVISIBLE);
                } else {
                    // edit mode
                    tvEmptyAdd.setVisibility(View.VISIBLE);
                }
            } else {
                if (normalMode) {
                    llSelectAll.setVisibility(View.GONE);
                } else {
                    llSelectAll.setVisibility(View.VISIBLE);
                }
            }
            if(!isMore)
            goodsList.clear();
            else
                ToastUtil.showToast(getString(R.string.allLoadComplete));
        } else {
            tvEmptyAdd.setVisibility(View.GONE);

            List<GoodsListInfo.DataEntity> list = goodsListInfo.getData();
            if(isMore){
                goodsList.addAll(list);
            } else {
                goodsList.clear();
                goodsList.addAll(list);
            }
        }
        goodsAdapter.setGoods(goodsList);
        if(goodsList == null) {
            titleBar.hideRight();
        } else {
            titleBar.showRight();
        }

        lvGoods.onRefreshComplete();
        // llEmpty is shown in place of the list whenever the adapter has no items.
        lvGoods.setEmptyView(llEmpty);
        // With no goods there is nothing to delete, so the bottom bar is hidden even in edit mode.
        if (goodsList.size() <= 0) {
            llBottom.setVisibility(View.GONE);
        }
    }

    private void clearSelection() {
        goodsAdapter.selectedPositions.clear();
        cbSelectAll.setImageResource(R.drawable.ic_select_no);
        allSelected = false;
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        ToastUtil.showToast(error.getMessage());
        dismissProgressDialog();
        // A failed pull-up steps pageIndex back so the next pull-up asks for the same page again.
        // For example, a failed request for page 3 sets pageIndex to 2, and the next pull-up
        // requests page 3. onRefreshComplete ends the pull indicator in every case.
        if (requestCode == 1 && loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        lvGoods.onRefreshComplete();
    }

    // Pull down: reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageIndex=1;
        loadGoods(pageIndex);

        // loadingMore is cleared so the page-1 response replaces the list instead of being
        // appended to it.
        loadingMore = false;
    }

    // Pull up: load the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        tvEmptyAdd.setVisibility(View.GONE);
        // pageIndex is raised before the request, so after page 1 the first pull-up asks for page
        // 2. onError undoes the step if that request fails.
        loadGoods(++pageIndex);

        loadingMore = true;
    }
}
