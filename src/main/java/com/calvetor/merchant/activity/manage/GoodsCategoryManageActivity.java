/*
 * Lists a merchant's goods categories and reloads them from the server on every resume. All
 * responses arrive through one NetCallback, where an integer tag selects the handling: tags 0 and
 * 2 carry a category list, and tag 1 carries the result of adding a category. A category list
 * replaces the shared categories field, and its size then drives the title bar's right button, the
 * empty-list add prompt and the add limit. The right button either toggles the add prompt while
 * the list is empty or opens GoodsCategoryManageNextActivity. The add prompt opens a dialog whose
 * listeners come back into addCategory. When started in select mode, the list also reacts to item
 * clicks.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.GoodsCategoryManageAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.manage.AddCategoryInfo;
import com.calvetor.merchant.entitys.manage.MerchantGoodsCategorytList;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryManageActivity extends BaseActivity implements View.OnClickListener ,NetCallback{

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.lv_goods)
    ListView lvGoods;
    @Bind(R.id.llEmpty)
    LinearLayout llEmpty;
    @Bind(R.id.tvEmptyAdd)
    TextView tvEmptyAdd;

    private GoodsCategoryManageAdapter categoryAdapter;
    /**
     * Replaced as a whole by showCategories on each successful load. addCategory and
     * handleRightButton decide their branch from its size.
     */
    List<MerchantGoodsCategorytList.DataEntity> categories = new ArrayList<>();
    /**
     * True while the right button reads "edit". It flips only in the empty-list branch of
     * handleRightButton and is set back to true whenever a non-empty list arrives.
     */
    private boolean editable = true;
    //是不是选择模式
    private boolean selectMode;
    /**
     * Sent with every category list request in loadCategories.
     */
    private int pageSize = 17;

    /**
     * ButterKnife.bind must come before initViews, which uses the bound fields. readIntentExtras
     * must also come first, because initViews checks selectMode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_goods_category);
        ButterKnife.bind(this);
        readIntentExtras();
        initViews();
    }


    /**
     * Reloading on every resume shows changes made in GoodsCategoryManageNextActivity once the
     * user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadCategories();
    }
    /**
     * The progress dialog shown here is dismissed by the tag 0 branch of onSuccess or by onError.
     * The request's result comes back to onSuccess with tag 0.
     */
    private void loadCategories() {
        showProgressDialog();

        // Concatenating with "" turns the numeric id into the string the API takes.
        String merchantId = AppCache.getMerchantInfo().merchantInfo.id + "";
        LogUtils.log(merchantId);
        MerchantApi.getProductCatList(merchantId, "", "", 0, pageSize, "GetCategory", 0, this);

    }

    private void readIntentExtras() {
        // Select mode comes from a boolean extra stored under the "isSelectCategory" key and
        // defaults to false.
        selectMode = getIntent().getBooleanExtra("isSelectCategory", false);
    }

    /**
     * The activity serves as the back listener, the title-button listener and the click listener
     * for the add prompt.
     */
    private void initViews() {

        titleBar.setOnBackListener(this);
        tvEmptyAdd.setOnClickListener(this);
        titleBar.setBtnListener(this);
        // Item clicks are wired only in select mode; otherwise tapping a row does nothing here.
        if (selectMode) {
            lvGoods.setOnItemClickListener(itemClickListener);
        }
        categoryAdapter = new GoodsCategoryManageAdapter(this);
        lvGoods.setAdapter(categoryAdapter);
    }

    @Override
    public void onRightBtnClick(TitleBar titlebar) {
        super.onRightBtnClick(titlebar);
        handleRightButton(false);
    }

    /**
     * With an empty list the button toggles the prompt. For example, with editable true, a press
     * shows tvEmptyAdd, relabels the button "finish" and sets editable false; the next press hides
     * the prompt and restores "edit". A non-empty list, or a call coming from a successful add,
     * hides the prompt and opens the next screen.
     */
    private void handleRightButton(boolean isFromDialog) {
        if (isFromDialog) {

            tvEmptyAdd.setVisibility(View.GONE);
            startActivity(new Intent(this, GoodsCategoryManageNextActivity.class));


        } else {
            if (categories.size() == 0) {

                if (editable) {
                    tvEmptyAdd.setVisibility(View.VISIBLE);
                    titleBar.setRightBtnText(getString(R.string.finish));
                    editable = false;
                } else {
                    // INVISIBLE keeps the prompt's layout space, unlike the GONE used in the other
                    // branches.
                    tvEmptyAdd.setVisibility(View.INVISIBLE);
                    titleBar.setRightBtnText(getString(R.string.edit));
                    editable = true;
                }

            } else {
                tvEmptyAdd.setVisibility(View.GONE);
                startActivity(new Intent(this, GoodsCategoryManageNextActivity.class));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the add prompt is handled here, so other views registered with this listener fall
        // through without effect.
        if (v == tvEmptyAdd) {
            showAddCategoryDialog();

        }
    }

    /**
     * The confirm listener gets the text field and the dialog, while the cancel listener gets only
     * the dialog. The keyboard task is posted 300 ms later, so it runs after show() has displayed
     * the dialog.
     */
    public void showAddCategoryDialog() {

        View root = getLayoutInflater().inflate(R.layout.dialog_category_next, (ViewGroup) findViewById(R.id.dialog));
        TextView tvConfirm = (TextView) root.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) root.findViewById(R.id.tv_cancel);
        EditText etCategoryName = (EditText) root.findViewById(R.id.et_input_category);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(root).show();
        tvConfirm.setOnClickListener(new GoodsCategoryAddConfirmListener(this,etCategoryName,dialog));
        tvCancel.setOnClickListener(new GoodsCategoryDialogDismissListener(this,dialog));
        new Handler().postDelayed(new GoodsCategoryKeyboardShowTask(this,etCategoryName),300);
    }

    /**
     * The current size is compared with 7; at that size a limit toast appears and no request is
     * sent. Otherwise the add request goes out with tag 1.
     */
    void addCategory(String categoryName) {

        if (categories.size() == 7) {
            hideKeyboard();

            ToastUtil.showToast(getString(R.string.addCategoryLit));
        } else {
            MerchantApi.addProductCategory(""
                    , categoryName
                    , ""
                    , "AddCategory",
                    1, this);
        }
    }

    /**
     * Each branch casts the response to the type used for its tag. A failing cast or any other
     * exception is caught and printed. A response that reports neither success nor failure shows
     * nothing.
     */
    @Override
    public void onSuccess(Object response, int tag) {
        if (tag == 0) {
            try {
                // Dismissing before the cast closes the progress dialog even if handling then
                // throws.
                dismissProgressDialog();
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
                    hideKeyboard();
                    // A successful add opens the next screen. This list reloads through onResume
                    // on return.
                    handleRightButton(true);

                } else if (addCategory.isFailed()) {
                    ToastUtil.showToast(addCategory.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tag == 2) {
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
    }

    /**
     * In select mode an empty list produces a "please add" toast. A non-empty list resets the
     * button to "edit" and editable to true. An empty list leaves the button state as it was.
     */
    private void showCategories(MerchantGoodsCategorytList merchantGoodsCategory) {

        categories = merchantGoodsCategory.getData();
        if (selectMode) {
            if (categories.size() <= 0) {
                ToastUtil.showToast(getString(R.string.pleaseAddCategory));
            }
        }
        if (categories.size() != 0) {
            titleBar.setRightBtnText(getString(R.string.edit));
            editable = true;
        }
        categoryAdapter.setList(categories);
        // Setting the empty view lets the ListView show llEmpty whenever the adapter has no rows.
        lvGoods.setEmptyView(llEmpty);
    }

    /**
     * Handles a failure of any tag the same way: it closes the progress dialog and toasts a
     * message built from the Volley error.
     */
    @Override
    public void onError(VolleyError error, int tag) {

        try {
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Field initializers run when the activity is constructed, so this listener exists before
     * onCreate reaches initViews.
     */
    private AdapterView.OnItemClickListener itemClickListener = new GoodsCategoryItemClickListener(this);

}
