/*
 * Screen for creating a new goods listing or editing an existing one; an intent flag chooses the
 * mode. Images live in the static ImageSelectionUtil.selectedImages list. A picked or captured
 * photo is decoded, handed to QiniuUploader, and appended to that list only in onUploadSuccess. In
 * edit mode, the stored image keys are fetched back as bitmaps by background tasks. The finish
 * button checks the fields in a fixed order, then calls MerchantApi.addProduct (type 1) or
 * modifyProduct (type 2), and onSuccess branches on that type. The back key, the title-bar back
 * and a successful save all clear the shared image list, so images do not carry over to the next
 * visit.
 */
package com.calvetor.merchant.activity.manage;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.ImageDetailActivity;
import com.calvetor.merchant.adapters.manage.AddGoodsAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEvent;
import com.calvetor.merchant.callback.InputLimitWatcher;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.ImageItem;
import com.calvetor.merchant.entitys.manage.AddGoodsInfo;
import com.calvetor.merchant.entitys.manage.GoodsInfo;
import com.calvetor.merchant.entitys.manage.ModifyGoodsInfo;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.entitys.EventMessage;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * This one instance serves as the click, grid-item, network, upload and popup listener, so every
 * callback below is routed back here.
 */
public class AddGoodsActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, NetCallback, QiniuUploader.UploadCallback, UploadPopupView.PopupUploadListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.etDescription)
    EditText etDescription;
    @Bind(R.id.tvInputNum)
    TextView tvInputNum;
    @Bind(R.id.flDescription)
    FrameLayout flDescription;
    @Bind(R.id.ptr_good_detail)
    PullToRefreshScrollView ptrGoodDetail;
    @Bind(R.id.tv_select_category)
    TextView tvSelectCategory;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.etProductName)
    ClearEditText etProductName;
    @Bind(R.id.etProductPrice)
    EditText etProductPrice;
    @Bind(R.id.etStock)
    ClearEditText etStock;
    @Bind(R.id.etProductProfitRate)
    ClearEditText etProductProfitRate;
    @Bind(R.id.tb_is_onsale)
    ToggleButton tbIsOnsale;
    @Bind(R.id.flRoot)
    FrameLayout flRoot;
    @Bind(R.id.modifyInventory)
    LinearLayout modifyInventory;

    /**
     * Set from the intent in edit mode or from the category picker result. It stays null until
     * then, and the save check catches that case through its "null" text test.
     */
    private String categoryId, categoryName;//分类ID
    private String productName;//商品名称
    private AddGoodsAdapter goodsAdapter;

    //拍照相关
    private final int pickImageRequestCode = 1;
    private final int captureImageRequestCode = 2;
    /**
     * Absolute path the camera is told to write to. It is set just before the camera is launched
     * and read again when the capture result arrives.
     */
    private String photoPath = "";
    /**
     * Uploader whose results come back to onUploadSuccess and onUploadFailure on this activity.
     */
    private QiniuUploader imagePicker;

    private boolean isEditMode;
    /**
     * Only read in edit mode, and always through its first data entry.
     */
    private GoodsInfo goodsInfo;
    int count;
    int pendingCount;//last valid profit rate

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_add);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy, and lets onEventMainThread receive stock text
        // while the screen is alive.
        EventBus.getDefault().register(this);//事件注册
        // The adapter must exist before initIntentData, because clearSelectedImages there calls
        // notifyDataSetChanged on it.
        goodsAdapter = new AddGoodsAdapter(mContext, this);
        // Defaults to on sale; in edit mode, initIntentData then overwrites this from the stored
        // status.
        tbIsOnsale.setChecked(true);//默认上架
        // Fields are filled before setupViews attaches the price, profit-rate and on-sale
        // listeners, so prefilled values do not trigger those listeners.
        initIntentData();
        setupViews();
    }

    @Override protected void onResume() {
        super.onResume();
    }

    /*
    * 初始化界面数据
    * */
    private void initIntentData() {
        Intent intent = getIntent();
        // The boolean flag alone decides edit mode. When it is true, the "data" extra must hold at
        // least one entry, or the get(0) below throws.
        isEditMode = intent.getBooleanExtra("isGoodsDetailActivity", false);
        goodsInfo = (GoodsInfo) intent.getSerializableExtra("data");
        if (isEditMode) {
            GoodsInfo.DataEntity dataEntity = goodsInfo.getData().get(0);
            // Prefixing with "" turns numbers into text; a null value shows as the word null.
            etProductName.setText("" + dataEntity.getProductName());
            etProductPrice.setText("" + dataEntity.getProductPrice());
            etStock.setText("" + dataEntity.getStock());
            tvSelectCategory.setText("" + dataEntity.getCatName());
            etProductProfitRate.setText("" + dataEntity.getProductProfitRate());
            etDescription.setText("" + dataEntity.getProductContent());
            categoryId = "" + dataEntity.getCatId();
            // Status 1 means on sale and any other value means off sale. The background is swapped
            // by hand because the toggle's change listener is not attached yet.
            if(dataEntity.getStatus() == 1){
                tbIsOnsale.setChecked(true);
                tbIsOnsale.setBackgroundResource(R.drawable.toggle_check);
            }else{
                tbIsOnsale.setChecked(false);
                tbIsOnsale.setBackgroundResource(R.drawable.toggle_uncheck);
            }
            // Empties the static list first, so images left from an earlier screen do not mix with
            // this product's images.
            clearSelectedImages();
            String imageList = dataEntity.getImageList();
            // With no stored images the method returns here, after the text fields are already
            // filled.
            if (TextUtils.isEmpty(imageList)) return;
            // Keys are comma separated. For example, "a,b" starts two tasks, each fetching one
            // image and appending it to the shared list when it finishes.
            String[] split = imageList.split(",");
            if (split.length > 0) {
                for (String key : split) {
                    ImageLoadTask imageLoadTask = new ImageLoadTask(key);
                    imageLoadTask.execute();
                }
            }
        }
    }

    private void setupViews() {
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        etProductPrice.addTextChangedListener(priceWatcher);
        etProductProfitRate.addTextChangedListener(profitRateWatcher);
        titleBar.setRightBtnText(getStringResources(R.string.finish));
        titleBar.setBtnListener(this);
        tvSelectCategory.setOnClickListener(this);
        imagePicker = new QiniuUploader(mContext, getFragmentManager());
        imagePicker.setCallback(this);
        tbIsOnsale.setOnCheckedChangeListener(onSaleChangeListener);

        goodsAdapter.refresh();
        gridView.setAdapter(goodsAdapter);
        // Caps the description at 500 characters. The counter is seeded on the next line because
        // any prefilled text was set before this watcher was added; for example, a 12-character
        // description shows 12/500.
        etDescription.addTextChangedListener(new InputLimitWatcher(500, etDescription, tvInputNum));
        tvInputNum.setText(etDescription.getText().length()+"/500");
        etDescription.setOnClickListener(this);

        // In edit mode the stock field cannot take focus or a long press, so stock changes only
        // through the modify-inventory screen.
        if (isEditMode) {//编辑商品
            modifyInventory.setOnClickListener(this);
            modifyInventory.setVisibility(View.VISIBLE);
            etStock.setFocusable(false);
            etStock.setFocusableInTouchMode(false);
            etStock.setLongClickable(false);

        } else { //新建商品
            modifyInventory.setVisibility(View.GONE);
            etStock.setFocusableInTouchMode(true);
            etStock.setClickable(false);
            etStock.requestFocus();
            etStock.setLongClickable(true);
        }
    }

    /**
     * The first empty field shows its toast and stops the save, so no request is sent until every
     * check passes.
     */
    @Override public void onRightBtnClick(TitleBar titleBar) {
        super.onRightBtnClick(titleBar);
        // Concatenation turns a null categoryId into the text "null", which the first check
        // rejects. For example, new goods with no category picked get the category toast.
        String catId = categoryId + "";
        productName = etProductName.getText().toString();
        String productPrice = etProductPrice.getText().toString();
        String profitRate = etProductProfitRate.getText().toString();
        String stock = etStock.getText().toString();
        String content = etDescription.getText().toString();
        // Status sent to the server: 1 when the toggle is checked (on sale), 2 otherwise.
        if(tbIsOnsale.isChecked()){//ToggleButton选中状态，代表上架
            onSaleStatus = 1;
        }else{
            onSaleStatus = 2;
        }
        String status = onSaleStatus+"";
        // The check below rejects an empty result or the text "null", which shows the
        // image-required toast.
        String thumbnailPaths = ImageSelectionUtil.getThumbnailPaths();//七牛云文件Key

        if (TextUtils.isEmpty(catId) || catId.equals("null") || catId.equals("")) {
            ToastUtil.showToast(getString(R.string.inputCatId));
        } else if (TextUtils.isEmpty(productName)) {
            ToastUtil.showToast(getString(R.string.inputProductName));
        } else if (TextUtils.isEmpty(productPrice)) {
            ToastUtil.showToast(getString(R.string.inputProductPrice));
        } else if (TextUtils.isEmpty(profitRate)) {
            ToastUtil.showToast(getString(R.string.inputProductProfitRate));
        } else if (TextUtils.isEmpty(stock)) {
            ToastUtil.showToast(getString(R.string.inputStock));
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(getString(R.string.inputProductContent));
        } else if (thumbnailPaths.equals("null") || thumbnailPaths.equals("")) {
            ToastUtil.showToast(getString(R.string.inputImageList));
        } else {
            // An edit sends the product ID and no stock, since stock changes on its own screen; a
            // new product sends the typed stock. The trailing 2 or 1 comes back as the type in
            // onSuccess.
            if (isEditMode) {//编辑商品
                MerchantApi.modifyProduct(goodsInfo.getData().get(0).getId()+"", catId, productName, productPrice, profitRate, status, content, thumbnailPaths,
                        "addGoods", 2, this);
            } else {
                MerchantApi.addProduct(catId, productName, productPrice, profitRate, stock, status, content, thumbnailPaths,
                        "addGoods", 1, this);
            }
        }
    }

    /**
     * The grid shows the selected images plus one trailing add cell. For example, with 3 images,
     * position 3 opens the upload popup and positions 0–2 open the viewer at that index.
     */
    @Override public void onItemClick2(View view, ViewGroup parent, int position, int id) {
        switch (id) {
            case R.id.item_grid_image://点击图片
                if (position == ImageSelectionUtil.selectedImages.size()) {//add
                    if (!uploadView.isShowing())
                        uploadView.show();
                } else {
                    Intent intent = new Intent(mContext, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("imgUrlList", ImageSelectionUtil.getNetPaths());
                    intent.putExtra("currentPos", position);
                    startActivity(intent);
                }
                break;
            case R.id.iv_delete://删除图片
                // Removal is by grid position, which lines up with the list index because the add
                // cell is always last.
                ImageSelectionUtil.selectedImages.remove(position);
                // Each removal steps the shared sample factor back by one, never below zero.
                if (ImageSelectionUtil.sampleFactor > 0) {//回退采样系数
                    ImageSelectionUtil.sampleFactor--;
                } else {//采样系数不小于0
                    ImageSelectionUtil.sampleFactor = 0;
                }
                goodsAdapter.refresh();
                break;
            default:
                break;
        }
    }

    @Override public void onClick(View v) {
        // The category picker is started for a result, which onActivityResult reads back as an ID
        // and a name.
        if (v == tvSelectCategory) {
            Intent intent = new Intent(AddGoodsActivity.this, GoodsCategoryManageActivity.class);
            intent.putExtra("isSelectCategory", true);
            startActivityForResult(intent, AppConstants.cardWidth);
        } else if (v == modifyInventory) {
            Intent intent = new Intent(this, ModifyInventoryActivity.class);
            String productId = goodsInfo.getData().get(0).getId();
            int stock = goodsInfo.getData().get(0).getStock();
            intent.putExtra("productId", productId);
            intent.putExtra("stock", stock);
            startActivity(intent);
        }
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case pickImageRequestCode:
                if (resultCode == RESULT_OK && data != null) {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        try {
                            // An empty resolved path is ignored silently, and any exception while
                            // resolving or decoding is only logged.
                            String absFile = FileUtils.getPathFromUri(this, imageUri);
                            if (!TextUtils.isEmpty(absFile)) {
                                // Duplicates are detected by absolute path, so choosing the same
                                // file twice shows a toast instead of uploading again.
                                if (!ImageSelectionUtil.isImageSelected(absFile)) {    //该图片不存在
                                    //读取图片时下采样
                                    Bitmap bitmap = BitmapLoader.decodeSampledBitmap(absFile, 100, 100);
                                    addPendingImage(absFile, bitmap);
                                } else {//该图片已经存在
                                    ToastUtil.showToast(mContext.getString(R.string.fileIsExist));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case captureImageRequestCode:
                if (resultCode == RESULT_OK) {
                    try {
                        // The capture is decoded from the file at photoPath, with a sample size
                        // computed from that file to keep the bitmap small.
                        int sampleSize = FileUtils.getSampleSize(photoPath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = sampleSize;
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
                        if (!TextUtils.isEmpty(photoPath)) {
                            notifyMediaScanner(true);
                            addPendingImage(photoPath, bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Category picker result: the returned ID and name replace the current category. A
            // cancelled pick leaves them unchanged.
            case 168://选择分类返回
                if (resultCode == RESULT_OK) {
                    categoryId = data.getStringExtra("returID");
                    LogUtils.log("returID = " + categoryId);
                    categoryName = data.getStringExtra("returName");
                    tvSelectCategory.setText(categoryName);
                }
                break;
        }
    }

    /**
     * Nothing is added to the grid here. The image joins the shared list only in onUploadSuccess,
     * so a failed upload never appears.
     */
    private void addPendingImage(String absFile, Bitmap bitmap) {
        imagePicker.upload(AppUtil.buildMediaFileName(true), absFile, true, bitmap);
    }

    @Override public void onPickPicture() {
        // The popup is hidden before the picker or camera opens, so it is not still showing when
        // the user returns.
        uploadView.hide();
        pickFromAlbum();
    }

    @Override public void onTakeCamera() {
        uploadView.hide();
        takePhoto();
    }

    private void pickFromAlbum() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            notifyMediaScanner(false);
            startActivityForResult(intent, pickImageRequestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }

    private void takePhoto() {
        // Capture needs mounted external storage, because the output file is created under
        // AppConstants.IMAGE_PATH.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                FileUtils.createImageDir();
                File out = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
                // Stored before launch, since the result intent is not read for the file location;
                // the camera writes to the EXTRA_OUTPUT URI instead.
                photoPath = out.getAbsolutePath();
                Uri uri = Uri.fromFile(out);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//质量
                notifyMediaScanner(false);
                startActivityForResult(intent, captureImageRequestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * Set only in onRightBtnClick from the toggle state.
     */
    private int onSaleStatus = 0;
    /*
    * 价格监听
    * */
    TextWatcher priceWatcher = new PriceTextWatcher(this);
    /*
    * 利润监听
    * */
    TextWatcher profitRateWatcher = new AddGoodsPriceRateWatcher(this);

    /*
    * 商品上下架状态
    * */
    private CompoundButton.OnCheckedChangeListener onSaleChangeListener = new AddGoodsOnsaleCheckListener(this);

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*
    * 刷新库存
    * */
    @Override public void onEventMainThread(BaseEvent event) {
        // Only EventMessage events are used. Their text replaces the stock field unless it is
        // empty, null or the word "null"; any exception is only logged.
        try {
            if (event instanceof EventMessage) {
                EventMessage message = (EventMessage) event;
                String inventory = message.getMessage();
                if ("".equals(inventory) || "null".equals(inventory) || inventory == null) {
                    return;
                } else {
                    etStock.setText(inventory);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with false before the picker or camera opens, and with true after a capture returns.
     * Each call also rescans the image directory.
     */
    private void notifyMediaScanner(boolean needInsertImage) {
        MediaScannerConnection.scanFile(this,
                new String[]{AppConstants.IMAGE_PATH},
                null,
                null);
        // The row for photoPath is inserted once the camera has written the file.
        if (needInsertImage) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * The upload key is kept as the thumbnail path and also makes up the network path. Notifying
     * the adapter shows the new image before the add cell.
     */
    @Override public void onUploadSuccess(String key, String filePath, Bitmap bitmap) {
        ImageItem imageItem = new ImageItem();
        imageItem.setImagePath(filePath);
        imageItem.setImageNetPath("http://bucket.example/" + key);
        imageItem.setThumbnailPath(key);
        imageItem.setBitmap(bitmap);
        ImageSelectionUtil.selectedImages.add(imageItem);
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadSuccess));
        goodsAdapter.notifyDataSetChanged();
    }

    @Override public void onUploadFailure(String key, ResponseInfo info) {

    }

    /**
     * Type 1 is an add and type 2 is an edit. On success the shared images are cleared and the
     * screen closes. A failed result shows the server message and keeps the form. Any other
     * outcome only dismisses the dialog.
     */
    @Override public void onSuccess(Object info, int type) {
        if (type == 1) {
            try {
                dismissProgressDialog();
                AddGoodsInfo addGoodsInfo = (AddGoodsInfo) info;
                if (addGoodsInfo.isSuccess()) {
                    clearSelectedImages();
                    finish();
                } else if (addGoodsInfo.isFailed()) {
                    ToastUtil.showToast(addGoodsInfo.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            try {
                dismissProgressDialog();
                ModifyGoodsInfo modifyGoodsInfo = (ModifyGoodsInfo) info;
                if (modifyGoodsInfo.isSuccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("productName", productName);
                    // Hands the saved name back to the caller with result code 1414.
                    setResult(1414, intent);
                    clearSelectedImages();
                    finish();
                } else if (modifyGoodsInfo.isFailed()) {
                    ToastUtil.showToast(modifyGoodsInfo.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a readable error and dismisses the dialog; the form stays filled so the user can
     * retry.
     */
    @Override public void onError(VolleyError error, int requestCode) {
        try {
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
            dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event, with repeat count 0, clears and finishes. Repeats from a
        // held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            clearSelectedImages();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The list and sample factor are static, so they must be reset here or they would survive into
     * the next time this screen opens.
     */
    private void clearSelectedImages() {
        ImageSelectionUtil.selectedImages.clear();
        ImageSelectionUtil.sampleFactor = 0;
        goodsAdapter.notifyDataSetChanged();
    }

    @Override public void onBack(TitleBar rightBtn) {
        clearSelectedImages();
        // Hides the soft keyboard before finishing.
        KeyboardUtils.hideKeyboard(rightBtn);
        finish();
    }

    /**
     * Each task shows the progress dialog before it starts and dismisses it when done, including
     * when the load fails.
     */
    private class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
        private String imageUrl;

        public ImageLoadTask(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override protected Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;
            try {
                // Picasso's get() loads synchronously, which is why it runs in doInBackground. A
                // failed load is logged and returns null.
                bitmap = Picasso.with(mContext).load(AppUtil.buildImageUrl(true, imageUrl)).placeholder(R.drawable.iv_default).error(R.drawable.iv_default).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            dismissProgressDialog();
            // A null bitmap, or an activity that is already finishing, adds nothing. Otherwise the
            // stored string becomes the network path, and the key derived from it by toImageKey
            // becomes the thumbnail path.
            if (bitmap != null && !isFinishing()) {
                ImageItem item = new ImageItem();
                item.setBitmap(bitmap);
                item.setImageNetPath(imageUrl);
                item.setThumbnailPath(AppUtil.toImageKey(imageUrl));
                ImageSelectionUtil.selectedImages.add(item);
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }
}
