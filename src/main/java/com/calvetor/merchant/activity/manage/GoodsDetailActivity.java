/*
 * Shows one product's details to the merchant, fetching them by name each time the screen resumes,
 * and opens an edit screen from the title bar's right button. onCreate reads the product name and
 * id from the starting intent. onResume then calls loadGoodsInfo, whose response arrives in
 * onSuccess and is drawn by showGoodsInfo. The fetched GoodsInfo is kept in a field so the edit
 * screen can be started with it, and a name returned from that screen replaces the original name
 * in later searches.
 */
package com.calvetor.merchant.activity.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.manage.OrderImageAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.manage.GoodsInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;

import java.util.Arrays;

public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener, NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.textView)
    TextView textView;

    private String productName;
    private String productId;
    @Bind(R.id.tb_is_onsale)
    ToggleButton tbIsOnsale;

    @Bind(R.id.gridView)
    NoScrollGridView gridView;

    @Bind(R.id.tv_merchant_description)
    TextView tvMerchantDescription;

    @Bind(R.id.ptr_good_detail)
    PullToRefreshScrollView ptrGoodDetail;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvCategory)
    TextView tvCategory;
    @Bind(R.id.tvReturnRate)
    TextView tvReturnRate;

    private OrderImageAdapter picAdapter;
    private GoodsInfo goodsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Binding has to follow setContentView so the ids can be found. initViews has to follow
        // binding because it uses the bound titleBar and gridView.
        ButterKnife.bind(this);

        // These keys must match the extras the list screen puts, including the "PruductName"
        // spelling.
        productName = getIntent().getStringExtra("PruductName");
        productId = getIntent().getStringExtra("productId");

        initViews();
    }

    /**
     * Reloading here rather than in onCreate refreshes the details after returning from the edit
     * screen. Android delivers onActivityResult before onResume, so editedProductName is already
     * set when loadGoodsInfo runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadGoodsInfo();
    }

    /**
     * The search name is editedProductName unless it is null, empty or the literal text "null".
     * For example, when no edit has been made it is null, so productName is sent.
     */
    private void loadGoodsInfo() {
        showProgressDialog();
        // Prefer the name returned from the edit screen, if there is one
        String name = (!"null".equals(editedProductName) && !"".equals(editedProductName)
                && !TextUtils.isEmpty(editedProductName)) ? editedProductName : productName;
        // The tag 1 here is the value onSuccess checks before treating the response as a
        // GoodsInfo.
        MerchantApi.getProductList("",name,"",0,99999,"getGoodsInfo",1,this);
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
         titleBar.setBtnListener(this);

        picAdapter = new OrderImageAdapter(this);
        gridView.setAdapter(picAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Starts AddGoodsActivity for a result, handing it the last fetched GoodsInfo whole under
     * "data" together with the "isGoodsDetailActivity" flag.
     */
    @Override
    public void onRightBtnClick(TitleBar titleBar) {
        super.onRightBtnClick(titleBar);
        Intent intent = new Intent(this,AddGoodsActivity.class);
        intent.putExtra("isGoodsDetailActivity",true);
        intent.putExtra("data",goodsInfo);

        startActivityForResult(intent,0x521);
    }

    private String editedProductName;
    /**
     * Only result code 0x586 is acted on, and the request code is not checked. The stored name is
     * used by the next loadGoodsInfo call, which onResume makes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 0x586) {
            editedProductName = data.getStringExtra("productName");
        }
    }

    @Override
    public void startIntent(Class clz) {
        super.startIntent(clz);
    }

    /**
     * Only tag 1 is handled. A failed cast or any exception thrown by showGoodsInfo lands in the
     * catch and shows the parse-error toast. A response flagged neither success nor failed changes
     * nothing on screen.
     */
    @Override
    public void onSuccess(Object reqTag, int requestTag) {
        dismissProgressDialog();
        if(requestTag == 1) {
            try {
                dismissProgressDialog();

                goodsInfo = (GoodsInfo) reqTag;
                if (goodsInfo.isSuccess()) {
                    showGoodsInfo(goodsInfo);
                } else if (goodsInfo.isFailed()) {
                    ToastUtil.showToast(goodsInfo.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(getString(R.string.netErrorParse));
            }
        }
    }

    private void showGoodsInfo(GoodsInfo goodsInfo){
        // Only the first entry of the result is shown. Any exception raised here is caught in
        // handleResponse. A name search can match several goods: the one opened (by id) goes first.
        for (GoodsInfo.DataEntity e : goodsInfo.getData()) {
            // A match is moved to the front, and the loop stops at once so the iterator is never
            // advanced over the changed list. If no id matches, the server's first entry is shown.
            if (e.getId() != null && e.getId().equals(productId)) {
                goodsInfo.getData().remove(e);
                goodsInfo.getData().add(0, e);
                break;
            }
        }
        GoodsInfo.DataEntity entity = (GoodsInfo.DataEntity) goodsInfo.getData().get(0);;
        // Appending "" turns each value, including null, into text for the view.
        tvName.setText(entity.getProductName()+"");
        tvPrice.setText(entity.getProductPrice()+"");
        tvNum.setText(entity.getStock()+"");
        tvCategory.setText(entity.getCatName()+"");
        tvReturnRate.setText(entity.getProductProfitRate()+"");
        tvMerchantDescription.setText(entity.getProductContent()+"");
        // Status 1 turns the toggle on with the checked background; any other status turns it off
        // with the unchecked one.
        if(entity.getStatus() == 1){
            tbIsOnsale.setChecked(true);
            tbIsOnsale.setBackgroundResource(R.drawable.toggle_check);
        } else {
            tbIsOnsale.setChecked(false);
            tbIsOnsale.setBackgroundResource(R.drawable.toggle_uncheck);
        }

        String imageList = entity.getImageList();
        // A null or empty image list gives an empty array, so the grid is cleared. A value such as
        // "a.jpg,b.jpg" gives two entries.
        String[] split = TextUtils.isEmpty(imageList) ? new String[0] : imageList.split(",");

        picAdapter.setList(Arrays.asList(split));
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        ToastUtil.showToast(error.getMessage());
        dismissProgressDialog();
    }
}
