/*
 * Category edit screen: it lists categories with multi-selection and select-all, and supports
 * adding, renaming, single delete and batch delete. Every request goes through MerchantApi with
 * this activity as the callback, tagged 0 for list, 1 for add, 2 for category delete, 3 for goods
 * query, 4 for goods delete and 5 for rename. After a successful category delete, the list is
 * reloaded and the goods of the deleted ids are queried. If any goods come back, they are deleted
 * in a follow-up request. The adapter's selectedPositions holds row positions as strings and is
 * cleared on resume and after add or delete. An empty loaded list closes the screen.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.GoodsCategoryManageNextAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.entitys.manage.AddCategoryInfo;
import com.calvetor.merchant.entitys.manage.DeleteCategoryInfo;
import com.calvetor.merchant.entitys.manage.DeleteGoodsInfo;
import com.calvetor.merchant.entitys.manage.GoodsListInfo;
import com.calvetor.merchant.entitys.manage.MerchantGoodsCategorytList;
import com.calvetor.merchant.entitys.manage.ModifyProductcatInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryManageNextActivity extends BaseActivity implements View.OnClickListener,OnItemClickListener,NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.lv_goods)
    ListView lvGoods;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_noData)
    TextView tvNoData;
    @Bind(R.id.ll_delete_order)
    LinearLayout llDeleteOrder;
    @Bind(R.id.ll_add_category)
    LinearLayout llAddCategory;
    @Bind(R.id.cb_selectAll)
    public ImageView cbSelectAll;
    @Bind(R.id.ll_select_all)
    LinearLayout llSelectAll;
    /**
     * Tracks which icon the select-all image shows. It is flipped in toggleSelectAll and reset to
     * false when a loaded list has more rows than selected positions.
     */
    private boolean allSelected = false;
    /**
     * Read from the intent in handleAddExtra.
     */
    private boolean openAddOnStart;

    private GoodsCategoryManageNextAdapter categoryAdapter;
    List<MerchantGoodsCategorytList.DataEntity> categories = new ArrayList<>();
    /**
     * Id of the category deleted through onItemClick2. queryGoodsToDelete reads it while
     * singleDeletePosition is not -1.
     */
    private int selectedCategoryId;
    /**
     * The value -1 means the last delete was a batch. It holds a row position after a single
     * delete until queryGoodsToDelete consumes it.
     */
    private int singleDeletePosition = -1;
    /**
     * Comma-joined ids from the last batch delete. queryGoodsToDelete uses it when
     * singleDeletePosition is -1.
     */
    private String deleteIds;
    private int pageSize = 17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_goods_category_next);
        ButterKnife.bind(this);
        initViews();
        handleAddExtra();
    }

    /**
     * When the boolean extra under "tvEmptyAdd" is true, the add dialog opens as soon as the
     * screen is created. The default is false.
     */
    private void handleAddExtra() {
        openAddOnStart = getIntent().getBooleanExtra("tvEmptyAdd", false);
        if (openAddOnStart) {
            showAddCategoryDialog();
        }
    }

    /**
     * Selection is cleared before reloading, so stale positions cannot point at rows of the newly
     * loaded list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        categoryAdapter.selectedPositions.clear();
        loadCategories(false);
    }

    /**
     * Passing true queries the goods of just-deleted categories (tag 3); passing false reloads the
     * category list (tag 0). Callers must pass a non-null value, because unboxing null throws
     * NullPointerException.
     */
    private void loadCategories(Boolean isAfterDel) {
        if (isAfterDel) {
            queryGoodsToDelete();
        } else {
            //获取商家id
            String merchantId = AppCache.getMerchantInfo().merchantInfo.id + "";
            LogUtils.log(merchantId);
            MerchantApi.getProductCatList(merchantId, "", "", 0, pageSize, "GetCategory", 0, this);
        }

    }

    /**
     * The activity is passed as both adapter arguments. It implements the custom
     * OnItemClickListener, whose onItemClick2 performs a single delete.
     */
    private void initViews() {
        titleBar.setOnBackListener(this);
        titleBar.setBtnListener(this);
        llDeleteOrder.setOnClickListener(this);
        llAddCategory.setOnClickListener(this);
        llSelectAll.setOnClickListener(this);
        categoryAdapter = new GoodsCategoryManageNextAdapter(this,this);
        lvGoods.setAdapter(categoryAdapter);
        lvGoods.setOnItemClickListener(itemClickListener);
    }

    /**
     * Closing the screen returns to the previous activity, which reloads in its onResume.
     */
    @Override
    public void onRightBtnClick(TitleBar titlebar) {
        super.onRightBtnClick(titlebar);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == llDeleteOrder) {
            onDeleteClick();
        } else if (v == llAddCategory) {
            showAddDialog();
        } else if (v == llSelectAll) {
            toggleSelectAll();
        }
    }

    /**
     * The icon and the adapter's selection change together, and allSelected records which state is
     * now shown.
     */
    private void toggleSelectAll() {
        if (allSelected) {
            cbSelectAll.setImageResource(R.drawable.ic_select_no);
            categoryAdapter.clearSelection();
            allSelected = false;

        } else {
            cbSelectAll.setImageResource(R.drawable.ic_select_sl);
            categoryAdapter.selectAll();
            allSelected = true;
        }
    }

    private void showAddDialog() {
        showAddCategoryDialog();
    }

    private void onDeleteClick() {
        showDeleteDialog();
    }

    /**
     * Only builds and shows the confirmation dialog. Both buttons get the dialog and the activity.
     * The delete request itself is sent by deleteSelected.
     */
    private void showDeleteDialog() {
        View root = getLayoutInflater().inflate(R.layout.dialog_goods_category_del, (ViewGroup) findViewById(R.id.dialog));
        TextView tvConfirm = (TextView) root.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) root.findViewById(R.id.tv_cancel);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(root).show();
        tvConfirm.setOnClickListener(new GoodsCategoryNextHideDialogListener(this,dialog));
        tvCancel.setOnClickListener(new GoodsCategoryNextDismissListenerA(this,dialog));
    }

    /**
     * Joins the ids at the selected positions. For example, positions "0" and "2" with ids 11 and
     * 15 give "11,15," and then "11,15". An empty selection shows a toast and sends nothing. Each
     * position goes through Integer.parseInt, so a non-numeric entry throws NumberFormatException.
     */
    final void deleteSelected() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < categoryAdapter.selectedPositions.size(); i++) {

            builder.append(categories.get(Integer.parseInt(categoryAdapter.selectedPositions.get(i))).getId() + ",");
        }
        // The trailing comma is stripped only when text exists; on an empty builder,
        // deleteCharAt(-1) would throw.
        if (!TextUtils.isEmpty(builder.toString())) {
            builder.deleteCharAt(builder.toString().length() - 1);
        }
        //如果为空就提醒选择分类
        if (TextUtils.isEmpty(builder.toString())) {
            ToastUtil.showToast(getString(R.string.pleaseSelectCategory));
        } else {
            LogUtils.log("删除分类的id = " + builder.toString());
            deleteIds = builder.toString();
            // Resetting to -1 makes the later goods query use deleteIds rather than a leftover
            // single id.
            singleDeletePosition = -1;
            MerchantApi.deleteProductCategory(builder.toString(), "delManeyCategory", 2, this);
        }
    }

    /**
     * The row position is handed to the confirm listener along with the text field and the dialog.
     * Unlike the add dialog, no keyboard task is posted.
     */
    void showRenameDialog(final int position) {
        View root = getLayoutInflater().inflate(R.layout.dialog_category_next_changename, (ViewGroup) findViewById(R.id.dialog));
        TextView tvConfirm = (TextView) root.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) root.findViewById(R.id.tv_cancel);
        EditText etCategoryName = (EditText) root.findViewById(R.id.et_input_category);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(root).show();
        tvConfirm.setOnClickListener(new GoodsCategoryNextEditConfirmListener(this,etCategoryName,position,dialog));
        tvCancel.setOnClickListener(new GoodsCategoryNextDismissListenerB(this,dialog));
    }

    /**
     * The progress dialog shown here is closed at the start of onSuccess or in onError. The result
     * comes back with tag 5.
     */
    void editCategory(String id, String categoryName) {
        showProgressDialog();
        MerchantApi.modifyProductCategory(id, categoryName, "", "", "netEditCategory", 5, this);
    }

    /**
     * The keyboard task is delayed 300 ms so it runs after the dialog is on screen.
     */
    public void showAddCategoryDialog() {

        View root = getLayoutInflater().inflate(R.layout.dialog_category_next, (ViewGroup) findViewById(R.id.dialog));
        TextView tvConfirm = (TextView) root.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) root.findViewById(R.id.tv_cancel);
        EditText etCategoryName = (EditText) root.findViewById(R.id.et_input_category);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(root).show();
        tvConfirm.setOnClickListener(new GoodsCategoryNextAddConfirmListener(this,etCategoryName,dialog));
        tvCancel.setOnClickListener(new GoodsCategoryNextDialogCancelListener(this,dialog));
        new Handler().postDelayed(new GoodsCategoryNextKeyboardShowTask(this,etCategoryName),300);
    }

    /**
     * With 7 categories loaded, the request is refused. The selection is cleared and the rows
     * redrawn, and the add request goes out with tag 1 only below that size.
     */
    void addCategory(String categoryName) {

        if (categories.size() == 7) {
            hideKeyboard();
            ToastUtil.showToast(getString(R.string.addCategoryLit));
            categoryAdapter.selectedPositions.clear();
            categoryAdapter.notifyDataSetChanged();
        } else {

            MerchantApi.addProductCategory(""
                    , categoryName
                    , ""
                    , "AddCategory",
                    1, this);

        }
    }

    @Override
    public void onSuccess(Object response, int tag) {
        // Dismissing here covers every tag, including the rename progress dialog.
        dismissProgressDialog();
        if (tag == 0) {
            try {

                MerchantGoodsCategorytList merchantGoodsCategory = (MerchantGoodsCategorytList) response;

                if (merchantGoodsCategory.isSuccess()) {

                    showCategories(merchantGoodsCategory);


                } else if (merchantGoodsCategory.isFailed()) {
                    ToastUtil.showToast(merchantGoodsCategory.getMsg());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tag == 1) {
            try {

                AddCategoryInfo addCategory = (AddCategoryInfo) response;

                if (addCategory.isSuccess()) {
                    ToastUtil.showToast(getString(R.string.addCategorySuccess));
                    // The selection is cleared before the reload, so old positions are not applied
                    // to the reloaded rows.
                    categoryAdapter.selectedPositions.clear();
                    categoryAdapter.notifyDataSetChanged();
                    hideKeyboard();
                    loadCategories(false);
                } else if (addCategory.isFailed()) {
                    ToastUtil.showToast(addCategory.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tag == 2) {
            try {

                DeleteCategoryInfo mdelCategory = (DeleteCategoryInfo) response;

                if (mdelCategory.isSuccess()) {
                    ToastUtil.showToast(getString(R.string.deleteSuccess));
                    categoryAdapter.selectedPositions.clear();
                    categoryAdapter.notifyDataSetChanged();
                    // Both requests go out back to back: the list reload (tag 0), then the goods
                    // query (tag 3). The query uses the ids saved before the delete was sent.
                    loadCategories(false);
                    loadCategories(true);
                } else if (mdelCategory.isFailed()) {
                    ToastUtil.showToast(mdelCategory.msg);
                    dismissProgressDialog();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tag == 3) {
            try {
                GoodsListInfo gooodList = (GoodsListInfo) response;
                if (gooodList.isSuccess()) {

                    // Goods are deleted (tag 4) only when the query returned at least one.
                    if( gooodList.getData().size()!=0){
                        deleteCategoryGoods(gooodList);
                    }
                } else {
                    gooodList.isFailed();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tag == 4) {
            try {
                DeleteGoodsInfo delProduct = (DeleteGoodsInfo) response;
                if (!delProduct.isSuccess()) {
                    delProduct.isFailed();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (tag == 5) {
            try {
                ModifyProductcatInfo modifyGoods = (ModifyProductcatInfo) response;
                if (modifyGoods.isSuccess()) {
                    ToastUtil.showToast(getString(R.string.changCategorySuccess));
                    loadCategories(false);
                } else if (modifyGoods.isFailed()) {
                    ToastUtil.showToast(modifyGoods.msg);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins goods ids; for example, 3 and 8 give "3,8". The caller passes only non-empty data, so
     * the string is never empty here.
     */
    private void deleteCategoryGoods(GoodsListInfo gooodList) {
        StringBuilder builder = new StringBuilder();
        for (int i =0;i<gooodList.getData().size();i++){
            builder.append(gooodList.getData().get(i).getId()+",");
        }
        if (!TextUtils.isEmpty(builder.toString())) {
            builder.deleteCharAt(builder.toString().length() - 1);
        }

        MerchantApi.deleteProduct(builder.toString(), "deleteCategoryProduct", 4, this);
    }

    /**
     * The icon resets when rows outnumber selected positions. For example, 5 rows with 3 selected
     * reset it, while 5 with 5 selected keep it. An empty list hides select-all and finishes the
     * activity.
     */
    private void showCategories(MerchantGoodsCategorytList merchantGoodsCategory) {
        categories = merchantGoodsCategory.getData();

        categoryAdapter.setList(categories);

        if (categories.size() > categoryAdapter.selectedPositions.size()) {
            cbSelectAll.setImageResource(R.drawable.ic_select_no);
            allSelected = false;

        }
        if (categories.size() <= 0) {
            llSelectAll.setVisibility(View.GONE);
            finish();
        } else {
            llSelectAll.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Deletes the category at this row at once. Recording its id and position makes the follow-up
     * goods query target this single id.
     */
    @Override
    public void onItemClick2(View convertView, ViewGroup parent, int position, int pageIndex) {

        selectedCategoryId = categories.get(position).getId();
        singleDeletePosition = position;
        MerchantApi.deleteProductCategory(selectedCategoryId + "", "delOneCategory", 2, this);
    }

    /**
     * Picks the single id when a single delete is pending and resets the marker, otherwise uses
     * the batch ids. The query is tagged 3.
     */
    private void queryGoodsToDelete() {
        String ids;
        if (singleDeletePosition != -1) {
            ids = (selectedCategoryId + "");
            singleDeletePosition = -1;
        } else {
            ids = deleteIds;
        }
        LogUtils.log("CheckBox查询要删除分类中的所有产品，分类id为："+deleteIds);
        MerchantApi.getProductRecordList(ids, "", "", 1
                , Integer.MAX_VALUE, "getGoodsList", 3, this);
    }

    /**
     * Every failure closes the progress dialog. Only a failed add (tag 1) shows a message.
     */
    @Override
    public void onError(VolleyError error, int tag) {
        dismissProgressDialog();
        if (tag == 1) {
            ToastUtil.showToast(getString(R.string.addCategoryFail));
        }

    }
    /**
     * Initialized at construction, before onCreate calls initViews, which attaches it to the list.
     */
    private AdapterView.OnItemClickListener itemClickListener = new GoodsCategoryNextItemClickListener(this);
}
