/*
 * Shows one booked activity order, loaded by the giveId passed in the intent, and lets the
 * merchant set a bonus amount and apply for payment, upload an activity picture, or cancel or
 * delete the order. onResume reloads the detail every time, and every network reply comes back to
 * onSuccess, which dispatches on a request code from 0 to 4. A picture comes from the popup,
 * through the gallery or camera, to onActivityResult, then to the Qiniu upload, and then
 * onUploadSuccess sends the returned key to the server. When that call succeeds, uploadSuccess is
 * set and the detail is reloaded. showDetail sets the shared flag editableAmount, which decides
 * what the bottom button does in onClick.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.ImageDetailActivity;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.appreciationservice.CancelArOrder;
import com.calvetor.merchant.entitys.appreciationservice.GiveArDetail;
import com.calvetor.merchant.entitys.appreciationservice.SendGiveArOfApply;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.CancelDialog;
import com.calvetor.merchant.view.CustomAddSubView;
import com.calvetor.merchant.view.DeleteDialog;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * This single instance is registered as the listener for the title bar, the upload popup, the
 * uploader, both dialogs and the amount view, all of them in initViews.
 */
public class BookDetailActivity extends BaseActivity implements NetCallback, QiniuUploader.UploadCallback, CancelDialog.CancelDialogListener, CustomAddSubView.AddSubListener, DeleteDialog.OnDeleteListener, UploadPopupView.PopupUploadListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_activity_Code)
    TextView tvActivityCode;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_booking_date)
    TextView tvBookingDate;
    @Bind(R.id.tv_booking_time)
    TextView tvBookingTime;
    @Bind(R.id.tv_recipients_num)
    TextView tvRecipientsNum;
    @Bind(R.id.tv_payment_incentive)
    TextView tvPaymentIncentive;
    @Bind(R.id.tv_promotion_award)
    TextView tvPromotionAward;
    @Bind(R.id.tv_first_prize)
    TextView tvFirstPrize;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.ll_avatar)
    LinearLayout llAvatar;
    @Bind(R.id.iv_upload_pic)
    ImageView ivUploadPic;
    @Bind(R.id.ll_add_pic)
    LinearLayout llAddPic;
    @Bind(R.id.iv_activity_pic)
    ImageView ivActivityPic;
    @Bind(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.iv_upload_pic_txt)
    TextView ivUploadPicTxt;
    @Bind(R.id.addSubView)
    CustomAddSubView addSubView;
    @Bind(R.id.tv_act_pic)
    TextView tvActPic;
    /**
     * Read from the intent and used as the order id for every server request this screen makes.
     */
    private String giveId;
    private QiniuUploader imagePicker;
    /**
     * Holds the bitmap from the finished Qiniu upload until the server accepts the image key
     * (request code 1); it is then shown in ivActivityPic.
     */
    private Bitmap pendingBitmap;
    /**
     * Once true, every later showDetail shows status 4 no matter what the server returns. This
     * class never sets it back to false.
     */
    private boolean uploadSuccess;
    /**
     * When true, showDetail treats the order as status 3, unless uploadSuccess overrides it.
     */
    private boolean isDelay;
    /**
     * When the amount isn't editable, makes the bottom button open the delete dialog rather than
     * the cancel dialog.
     */
    private boolean isAlreadyFinished;
    private CancelDialog cancelDialog;
    private GiveArDetail.DataEntity detailEntity;
    /**
     * One-shot flag. loadDetail skips the progress dialog once and then clears it.
     */
    private boolean suppressProgress;
    /**
     * Set by openCamera to the file the camera writes, then read by onActivityResult case 2 and by
     * refreshMediaStore(true).
     */
    private String photoPath="";
    /**
     * Set to true only by the status 1 branch of showDetail. It then turns the bottom button into
     * "apply for payment".
     */
    private boolean editableAmount=false;
    private double total;
    private double amount;
    private String payId;

    private DeleteDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);
        ButterKnife.bind(this);
        // Extras are read here, but loading waits for onResume, so the detail is also refreshed
        // whenever the screen comes back to the front.
        giveId = getIntent().getStringExtra("giveId");
        isDelay = getIntent().getBooleanExtra("isDelay",false);
        isAlreadyFinished = getIntent().getBooleanExtra("isAlreadyFinished",false);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDetail(giveId);
    }

    private void loadDetail(String giveId) {
        // After the camera or gallery sets suppressProgress, the reload that follows skips the
        // dialog and clears the flag, so later reloads show it again.
        if (!suppressProgress) {
            showProgressDialog();
        }else{
            suppressProgress=false;
        }
        //活动详情
        MerchantApi.queryAiveArDetail(giveId, "quereyDetail", 0, this);
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound titleBar, uploadView and
     * addSubView.
     */
    private void initViews() {
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        imagePicker = new QiniuUploader(mContext, getFragmentManager());
        imagePicker.setCallback(this);
        cancelDialog = new CancelDialog();
        cancelDialog.setListener(this);

        deleteDialog = new DeleteDialog();
        deleteDialog.setOnDeleteListener(this);

        addSubView.setAddSubListener(this);
    }

    /**
     * The bottom button's action depends on state. When the amount is editable it applies for
     * payment. Otherwise it opens the delete dialog if the order is already finished, or the
     * cancel dialog if it isn't. Both dialogs use the same fragment tag.
     */
    @OnClick({R.id.iv_upload_pic, R.id.iv_activity_pic, R.id.btn_cancel_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_pic:
                if (!uploadView.isShowing()) {
                    uploadView.show();
                }
                break;
            case R.id.iv_activity_pic:
                // Opens the image viewer with a one-item list starting at position 0. detailEntity
                // comes from the last successful detail reply.
                String imageUrl = detailEntity.getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    imgUrlList.add(imageUrl);
                    Intent intent = new Intent(mContext, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("imgUrlList", imgUrlList);
                    intent.putExtra("currentPos", 0);
                    startActivity(intent);
                }
                break;
            case R.id.btn_cancel_order:
                if(editableAmount){
                    //申请支付
                    amount= addSubView.getAmount();
                    // amount is a double, so the text sent is, for example, "25.0" when the view
                    // returns 25.
                    applyForPayment(""+amount);
                } else if (isAlreadyFinished) {
                    deleteDialog.show(getFragmentManager(), "paymentDialog");
                } else {
                    cancelDialog.show(getFragmentManager(), "paymentDialog");

                }
                break;
        }
    }

    //申请支付
    private void applyForPayment(String amount) {
        // Request code 3 routes the reply to the payment branch of onSuccess.
        MerchantApi.sendGiveArOfApply(""+giveId,amount,3,"quereyDetail",this);

    }

    private String getStringById(int id){
        return getResources().getString(id);
    }

    /**
     * Fills every view from one detail record. The status shown is the server's value, replaced by
     * 3 when isDelay is set and then by 4 when uploadSuccess is set. For example, server status 6
     * with both flags true displays 4.
     */
    private void showDetail(GiveArDetail.DataEntity detail) {
        //设置活动信息
        tvActivityCode.setText(""+detail.getId());

        //设置status
        int status = detail.getStatus();
        if(isDelay){ //延期则状态改为待上传活动图片
            status=3;
        }
        if(uploadSuccess){ //已上传,则状态直接改称审核中
            status=4;
        }
        // Each branch changes only the views it names; the others keep what an earlier call set,
        // since this runs on every reload. A status outside 1 to 8 leaves the status views
        // unchanged.
        if (status == 1) {
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.setBonus));
            llAddPic.setVisibility(View.GONE);
            addSubView.setVisibility(View.VISIBLE);
            tvPaymentIncentive.setVisibility(View.GONE);
            tvActPic.setVisibility(View.INVISIBLE);
            btnCancelOrder.setTextColor(getResources().getColor(R.color.white));
            btnCancelOrder.setText(getStringResources(R.string.confirm));
            btnCancelOrder.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_yellow_bg));
            btnCancelOrder.setVisibility(View.VISIBLE);
            editableAmount=true;
        } else if (status == 2) {
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.waitingForPay));
            btnCancelOrder.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            tvStatus.setTextColor(Color.parseColor("#FFBA14"));
            tvStatus.setText(getStringResources(R.string.waiting2UploadPic));
            ivUploadPicTxt.setText(getStringResources(R.string.uploadLogo));
            btnCancelOrder.setVisibility(View.VISIBLE);
            llAddPic.setVisibility(View.VISIBLE);
        } else if (status == 4) {
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.audit));
            btnCancelOrder.setVisibility(View.GONE);
            llAddPic.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.GONE);
        } else if (status == 5) {
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.waitStart));
            llAddPic.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.VISIBLE);
        } else if (status == 6) {
            tvStatus.setTextColor(Color.parseColor("#F53D3D"));
            tvStatus.setText(getStringResources(R.string.pictureAuditFailed));
            ivUploadPicTxt.setText(getStringResources(R.string.reUpload));
            btnCancelOrder.setVisibility(View.VISIBLE);
            llAddPic.setVisibility(View.VISIBLE);
            ivActivityPic.setVisibility(View.GONE);
        } else if (status == 7) {
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.orderCancel));
            btnCancelOrder.setText(getStringResources(R.string.deleteOrder));
            btnCancelOrder.setVisibility(View.VISIBLE);
            llAddPic.setVisibility(View.GONE);
            ivActivityPic.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(detail.getImageUrl())) {
                Picasso.with(this).load(AppUtil.buildImageUrl(true, detail.getImageUrl())).into(ivActivityPic);
            }
        } else if (status == 8) {
            tvStatus.setTextColor(Color.parseColor("#323233"));
            tvStatus.setText(getStringResources(R.string.activityEnd));
            btnCancelOrder.setText(getStringResources(R.string.deleteOrder));
            btnCancelOrder.setVisibility(View.VISIBLE);
            llAddPic.setVisibility(View.GONE);
            ivActivityPic.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(detail.getImageUrl())) {
                Picasso.with(this).load(AppUtil.buildImageUrl(true, detail.getImageUrl())).into(ivActivityPic);
            }
        }

        //开始显示详情
        tvBookingDate.setText(AppUtil.formatDate(Long.parseLong(detail.getGiveDate()),getStringById(R.string.date_format2))+" ");
        // Math.round returns a long, so the totals below read "90π" and not "90.0π".
        tvBookingTime.setText(""+detail.getGiveTime());
        tvRecipientsNum.setText(""+detail.getGiveNumber());
        tvFirstPrize.setText(detail.getTopPai()+"π");
        tvPromotionAward.setText(detail.getMorePai()+"π");
        tvPaymentIncentive.setText(detail.getGiveAmount()+"π");
        // In editable mode the total uses a fixed 10 instead of the give amount. For example,
        // topPai 50 and morePai 30 give 90 and show "90π". Otherwise a giveAmount of 20 makes it
        // 100.
        if(editableAmount){
           total=detail.getTopPai() + detail.getMorePai() + 10;
            tvTotal.setText(Math.round(total) + "π");
        }else{
            total = detail.getTopPai() + detail.getMorePai() + detail.getGiveAmount();
            tvTotal.setText(Math.round(total) + "π");
        }

        // Runs after the status branches. Any image URL hides the add-picture area and reloads the
        // picture with buildImageUrl(false, ...), except in status 6, which keeps the upload
        // prompt.
        if (!TextUtils.isEmpty(detail.getImageUrl()) && status != 6) {
            llAddPic.setVisibility(View.GONE);
            ivActivityPic.setVisibility(View.VISIBLE);
            Picasso.with(this).load(AppUtil.buildImageUrl(false, detail.getImageUrl())).into(ivActivityPic);
        }
    }

    /**
     * finish() takes this screen off the back stack, so leaving the payment screen does not return
     * here.
     */
    private void gotoPayment() {
        Intent intent = new Intent(this,BookDetailPayActivity.class);
        intent.putExtra("giveId",giveId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        dismissProgressDialog();
        //获取详情
        if (requestCode == 0) {
            try {
                GiveArDetail giveArDetail = (GiveArDetail)data;
                if (giveArDetail == null) {
                    return;
                }
                if (giveArDetail.isSuccess()) {
                    detailEntity = giveArDetail.getData();
                    showDetail(detailEntity);
                } else if (giveArDetail.isFailed()) {
                    ToastUtil.showToast(giveArDetail.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //上传图片
        if (requestCode == 1) {
            try {
                BaseEntity baseEntity = (BaseEntity) data;
                if (baseEntity == null) {
                    return;
                }
                if (baseEntity.isSuccess()) {
                    ToastUtil.showToast(getString(R.string.uploadSuccess));
                    // Shows the locally decoded bitmap right away. The reload then shows status 4
                    // through uploadSuccess.
                    ivActivityPic.setImageBitmap(pendingBitmap);
                    ivActivityPic.setVisibility(View.VISIBLE);
                    llAddPic.setVisibility(View.GONE);
                    uploadSuccess = true;
                    loadDetail(giveId);
                } else if (baseEntity.isFailed()) {
                    ToastUtil.showToast(baseEntity.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //取消订单
        if (requestCode == 2) {
            try {
                CancelArOrder cancelArOrder = (CancelArOrder)data;
                if (cancelArOrder == null) {
                    return;
                }
                if (cancelArOrder.isSuccess()) {
                    ToastUtil.showToast(getString(R.string.cancelOrderSuccess));
                    // A cancelled order closes the screen instead of redrawing it.
                    finish();
                } else if (cancelArOrder.isFailed()) {
                    ToastUtil.showToast(cancelArOrder.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //申请支付
        if(requestCode == 3){
            try {
                SendGiveArOfApply sendGiveArOfApply= (SendGiveArOfApply)data;
                if (sendGiveArOfApply == null) {
                    return;
                }
                if (sendGiveArOfApply.isSuccess()) {
                    // payId is stored from the reply; gotoPayment passes only giveId on.
                    payId=sendGiveArOfApply.data.payId;
                    gotoPayment();
                } else if (sendGiveArOfApply.isFailed()) {
                    ToastUtil.showToast(sendGiveArOfApply.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //删除请求返回
        if (requestCode == 4) {
            try {
                BaseEntity baseEntity = (BaseEntity)data;
                if (baseEntity == null) {
                    return;
                }
                if (baseEntity.isSuccess()) {
                    ToastUtil.showToast(getStringResources(R.string.deleteSuccess));
                    finish();
                } else if (baseEntity.isFailed()) {
                    ToastUtil.showToast(baseEntity.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(VolleyError error, int requestCode) {
        LogUtils.log(error.getMessage());
        dismissProgressDialog();
    }

    @Override
    public void onPickPicture() {
        uploadView.hide();
        openGallery();
        suppressProgress = true;
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        openCamera();
        suppressProgress = true;
    }

    /**
     * Request code 1 here is an activity result code, separate from the network codes in
     * onSuccess. The rescan comes first, before the picker opens.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            refreshMediaStore(false);
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }
    /**
     * The image folder is always rescanned. When success is true, a MediaStore row for photoPath
     * is also inserted. onActivityResult does this after the camera has written the file.
     */
    private void refreshMediaStore(boolean success) {
        MediaScannerConnection.scanFile(this, new String[]{AppConstants.IMAGE_PATH}, null, null);
        if (success)
        {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }
    /**
     * Needs mounted external storage. photoPath is set before launch so that onActivityResult can
     * find the file the camera writes through EXTRA_OUTPUT. The result comes back under activity
     * request code 2.
     */
    private void openCamera() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                FileUtils.createImageDir();
                File file = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
                photoPath = file.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                refreshMediaStore(false);
                startActivityForResult(intent, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The camera file is decoded with a sample size from FileUtils, then
                        // registered in MediaStore before the upload.
                        int sampleSize = FileUtils.getSampleSize(photoPath);
                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        opt.inSampleSize = sampleSize;
                        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, opt);
                        if (!TextUtils.isEmpty(photoPath)) {
                            refreshMediaStore(true);
                            uploadImage(photoPath, bitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                Uri imageUrl = data.getData();
                if (imageUrl != null) {
                    try {
                        String imagePath = FileUtils.getPathFromUri(this, imageUrl);
                        if (!TextUtils.isEmpty(imagePath)) {
                            // For gallery images the bitmap is a preview sampled for 100x100; the
                            // upload itself reads the file at imagePath.
                            Bitmap puzzleBitmapCompress = BitmapLoader.decodeSampledBitmap(imagePath, 100, 100);
                            uploadImage(imagePath,puzzleBitmapCompress);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    LogUtils.log("BookDetailActivity支付返回成功");
                    //支付完成返回

                }
                break;
        }
    }

    /**
     * Request code 2 routes the reply to the cancel branch, which closes the screen on success.
     */
    private void cancelOrder(String giveId) {
        showProgressDialog();
        MerchantApi.cancelGiveAr(giveId, "quereyDetail", 2, this);
    }

    /**
     * The bitmap is handed through the uploader and comes back in onUploadSuccess, where it
     * becomes pendingBitmap.
     */
    private void uploadImage(String path, Bitmap bmp) {
        imagePicker.upload(AppUtil.buildMediaFileName(true), path, true, bmp);
    }

    @Override
    public void onUploadSuccess(String key, String filePath, Bitmap bmp) {
        pendingBitmap = bmp;
        //上传图片
        MerchantApi.sendGiveArOfImage(""+giveId,key,"sendGiveArOfImage",1,this);
    }

    @Override
    public void onUploadFailure(String key, ResponseInfo info) {
        LogUtils.log("七牛上传图片失败");
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        //删除订单
        deleteOrder(giveId);
    }

    /**
     * Shows the progress dialog, which onSuccess or onError dismisses.
     */
    private void deleteOrder(String giveId) {
        showProgressDialog();
        MerchantApi.deleteGiveAr(giveId,"1",4,"quereyDetail",this);
    }

    @Override
    public void onConfirm2() {
        //取消订单
        cancelOrder(giveId);
    }

    @Override
    public void onAdd(double amount) {
        total=detailEntity.getTopPai() + detailEntity.getMorePai() + amount;
        tvTotal.setText(Math.round(total) + "π");
    }

    @Override
    public void onSub(double amount) {
        total=detailEntity.getTopPai() + detailEntity.getMorePai() + amount;
        tvTotal.setText(Math.round(total) + "π");
    }
}
