/*
 * Lets a merchant edit a logo, a grid of gallery images and an introduction text, then submit all
 * three through MerchantApi. The screen is prefilled from the "merchantInfo" intent extra: gallery
 * images are loaded in background tasks into the shared static ImageSelectionUtil.selectedImages
 * list that the grid adapter shows, and the logo is shown directly. Logo and gallery additions
 * share one path (popup, then picker or camera, then onActivityResult, then upload), and the
 * logoPicking flag decides whether onUploadSuccess puts the result in the logo or in the grid. The
 * shared selection is cleared on entry, on back and after a successful save, so it never carries
 * over to another screen.
 */
package com.calvetor.merchant.activity.merchant;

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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.ImageDetailActivity;
import com.calvetor.merchant.adapters.MerchantGridAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.callback.InputLimitWatcher;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.ImageItem;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ImageSelectionUtil;
import com.calvetor.merchant.utils.KeyboardUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.NoAutoScrollView;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class ModifyMerchantImageActivity extends BaseActivity implements OnItemClickListener, NetCallback
        , QiniuUploader.UploadCallback, UploadPopupView.PopupUploadListener {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ivLogoAdd)
    ImageView ivLogoAdd;
    @Bind(R.id.ivLogo)
    ImageView ivLogo;
    @Bind(R.id.ivDelete)
    ImageView ivDelete;
    @Bind(R.id.tvInputNum)
    TextView tvInputNum;
    @Bind(R.id.etIntroduce)
    EditText etIntroduce;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.uploadView)
    UploadPopupView uploadView;
    @Bind(R.id.scrollView)
    NoAutoScrollView scrollView;
    @Bind(R.id.flRoot)
    FrameLayout flRoot;

    /**
     * Grid adapter over ImageSelectionUtil.selectedImages; clearSelectedImages notifies it, so it
     * must exist before that is first called.
     */
    private MerchantGridAdapter adapter;
    /**
     * Absolute path of the file the camera is asked to write; set in takePhoto and read when
     * request code 2 returns.
     */
    private String photoPath = "";
    private QiniuUploader uploader;
    /**
     * Uploaded key of the current logo, not a full URL; an empty string means no logo, and confirm
     * is refused in that state.
     */
    private String logoUrl = "";
    /**
     * True when the popup was opened from the logo add button and false when it was opened from
     * the grid's add slot; it routes the later pick and upload results.
     */
    private boolean logoPicking = false;
    private MerchantInfo.DataBean.MerchantInfoBean merchantInfo;

    /**
     * The order matters: views are bound before listeners use them, and the adapter is created
     * before loadMerchantInfo, which calls clearSelectedImages and so needs a non-null adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_merchant_image);
        ButterKnife.bind(this);
        initListeners();
        initGridView();
        loadMerchantInfo();
    }

    private void initListeners() {
        titleBar.setOnBackListener(this);
        uploadView.setUploadListener(this);
        // The watcher is given 500 together with the text field and the counter view, so the typed
        // length is reflected in tvInputNum.
        etIntroduce.addTextChangedListener(new InputLimitWatcher(500, etIntroduce, tvInputNum));
        AppUtil.bindScrollOnLayout(flRoot, scrollView, 250);

        uploader = new QiniuUploader(mContext, getFragmentManager());
        // Upload results come back to this activity through onUploadSuccess and onUploadFailure.
        uploader.setCallback(this);
    }

    private void initGridView() {
        adapter = new MerchantGridAdapter(mContext, this);
        adapter.refresh();
        gridView.setAdapter(adapter);
    }

    /**
     * If the extra is absent, nothing is prefilled and the shared selection is left as it was.
     * With "a.jpg,b.jpg" the list splits into two pieces, and each starts its own ImageLoadTask
     * that appends one grid item once its bitmap arrives.
     */
    private void loadMerchantInfo() {
        Intent intent = getIntent();
        MerchantInfo.DataBean.MerchantInfoBean info =
                (MerchantInfo.DataBean.MerchantInfoBean) intent.getSerializableExtra("merchantInfo");
        if (null != info) {
            merchantInfo = info;
            // Empties the shared list before the tasks add to it, so images from an earlier screen
            // are not mixed in.
            clearSelectedImages();
            String photos = info.merImgList;
            if (!TextUtils.isEmpty(photos)) {
                String[] imgPaths = photos.split(",");
                if (imgPaths.length > 0) {
                    for (String url : imgPaths) {
                        ImageLoadTask loadTask = new ImageLoadTask(url);
                        loadTask.execute();

                    }
                }
            }

            if (!TextUtils.isEmpty(info.arLogoImg)) {
                ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(true, info.arLogoImg)
                        , R.drawable.iv_default, ivLogo);
                // The stored value is turned into a key, the same form that an upload produces, so
                // confirm sends a key whichever way the logo was set.
                this.logoUrl = AppUtil.toImageKey(info.arLogoImg);

                ivLogo.setVisibility(View.VISIBLE);
                ivLogoAdd.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
            }
            String intro = info.merDesc;
            setEditTextData(etIntroduce, intro);
        }
    }

    /**
     * A null or empty value leaves the field untouched; otherwise the caret is placed after the
     * last character.
     */
    private void setEditTextData(EditText editText, String value) {
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
            editText.setSelection(value.length());
        }
    }

    @OnClick({R.id.ivLogoAdd, R.id.ivLogo, R.id.ivDelete, R.id.btnConfirm})
    public void onClick(View view) {
        // The keyboard is hidden before any branch runs, so it does not cover the popup, the
        // viewer or the progress dialog.
        KeyboardUtils.hideKeyboard(view);
        switch (view.getId()) {
            case R.id.ivLogoAdd:
                // A second tap while the popup is already showing does nothing, so logoPicking is
                // not changed mid-pick.
                if (!uploadView.isShowing()) {
                    logoPicking = true;
                    uploadView.show();
                }
                break;
            case R.id.ivLogo:
                // The viewer receives a one-item list built from the logo key and opens at
                // position 0; with no logo set, the tap is ignored.
                if (!TextUtils.isEmpty(logoUrl)) {
                    ArrayList<String> paths = new ArrayList<>();
                    String path = "http://image-cdn.example/" + logoUrl;
                    paths.add(path);
                    Intent intent = new Intent(mContext, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("imgUrlList", paths);
                    intent.putExtra("currentPos", 0);
                    startActivity(intent);
                }
                break;
            case R.id.ivDelete:
                // Only the local state is cleared; the server keeps its logo until confirm, which
                // will then be refused until a new logo is uploaded.
                this.logoUrl = "";

                ivLogo.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                ivLogoAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.btnConfirm:
                if (checkLogoSelected()) {
                    String intro = etIntroduce.getText().toString().trim();
                    showProgressDialog();
                    // Sends the logo key, the thumbnail paths of the shared list (which hold keys
                    // for both loaded and uploaded images), the trimmed text, the tag
                    // "modifyMerchantImage" and request code 1; the reply arrives in onSuccess or
                    // onError.
                    MerchantApi.modifyMerchantSet(logoUrl, ImageSelectionUtil.getThumbnailPaths(), intro,
                            "modifyMerchantImage", 1, this);
                }
                break;
        }
    }

    /**
     * Returns false and shows the upload-logo hint when no logo key is set; otherwise it returns
     * true.
     */
    private boolean checkLogoSelected() {
        boolean ret = true;
        if (TextUtils.isEmpty(logoUrl)) {
            ret = false;
            ToastUtil.showToast(mContext.getString(R.string.uploadLogoHint));
        }
        return ret;
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        // The dialog is dismissed before the cast, so it closes even if the response is not a
        // MerchantInfo and the cast throws into the catch. A reply that is neither success nor
        // failed leaves the screen open with no message.
        try {
            dismissProgressDialog();
            MerchantInfo info = (MerchantInfo) response;
            if (info.isSuccess()) {
                ToastUtil.showToast(info.getMsg());
                clearSelectedImages();
                // RESULT_OK tells the caller the data changed; the shared list is cleared first so
                // the next screen starts empty.
                setResult(RESULT_OK);
                finish();
            } else if (info.isFailed()) {
                ToastUtil.showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError response, int requestCode) {
        try {
            dismissProgressDialog();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(response, mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PopupID tells which view inside a grid item was tapped, and position is the index of that
     * item.
     */
    @Override
    public void onItemClick2(View v, ViewGroup parent, int position, int PopupID) {
        switch (PopupID) {
            case R.id.item_grid_image:
                //- Open image, or offer an upload when the add slot is clicked
                if (position == ImageSelectionUtil.selectedImages.size()) {
                    if (!uploadView.isShowing()) {
                        logoPicking = false;
                        uploadView.show();
                    }
                } else {
                    // Opens the viewer on all network paths starting at the tapped image, so its
                    // index must match its place in the list.
                    ArrayList<String> paths = ImageSelectionUtil.getNetPaths();
                    Intent intent = new Intent(mContext, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("imgUrlList", paths);
                    intent.putExtra("currentPos", position);
                    startActivity(intent);
                }
                break;
            case R.id.iv_delete:

                //- Remove object from selected-images
                ImageSelectionUtil.selectedImages.remove(position);
                // sampleFactor goes down by one per removal but never below zero; for example, 1
                // becomes 0, and 0 stays 0.
                if (ImageSelectionUtil.sampleFactor > 0) {
                    ImageSelectionUtil.sampleFactor--;
                } else {
                    ImageSelectionUtil.sampleFactor = 0;
                }
                adapter.refresh();
                break;
        }
    }

    @Override
    public void onUploadSuccess(String key, String filePath, Bitmap previewMap) {
        // A logo upload replaces the logo preview and its key without a toast; a gallery upload
        // appends an item and shows the success toast.
        if (logoPicking) {
            ivLogo.setImageBitmap(previewMap);

            ivLogo.setVisibility(View.VISIBLE);
            ivLogoAdd.setVisibility(View.GONE);
            this.logoUrl = key;
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ImageItem imageItem = new ImageItem();
            imageItem.setImagePath(filePath);
            // The item keeps the local file, the full network URL used by the viewer, the key as
            // its thumbnail path (the value sent on confirm) and the preview bitmap.
            imageItem.setImageNetPath("http://image-cdn.example/" + key);
            imageItem.setThumbnailPath(key);
            imageItem.setBitmap(previewMap);
            //- Add the uploaded image to the gridView
            ImageSelectionUtil.selectedImages.add(imageItem);
            ToastUtil.showToast(mContext.getResources().getString(R.string.uploadSuccess));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUploadFailure(String key, ResponseInfo info) {
        // Only a toast is shown; the logo and the grid keep their previous state.
        ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
    }

    @Override
    public void onPickPicture() {
        // Each popup choice hides the popup before another activity is launched.
        uploadView.hide();
        pickPhoto();
    }

    @Override
    public void onTakeCamera() {
        uploadView.hide();
        takePhoto();
    }

    /**
     * The camera writes into the file passed as EXTRA_OUTPUT, so the path is kept in photoPath for
     * the request code 2 handler. If storage is not mounted, a toast is shown and nothing is
     * launched; any exception while preparing is printed and the camera is not started.
     */
    private void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                String mFilename;
                FileUtils.createImageDir();
                mFilename = FileUtils.createImageFileName();
                File file = new File(AppConstants.IMAGE_PATH, mFilename);
                photoPath = file.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                // The gallery record is inserted in onActivityResult once the camera has written
                // the file.
                saveToGallery(false);
                startActivityForResult(intent, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //- Can't access SD card...
            ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
        }
    }

    /**
     * Save to gallery and scan new file
     */
    private void saveToGallery(boolean saveToMediaGallery) {
        MediaScannerConnection.scanFile(this, new String[]{AppConstants.IMAGE_PATH}, null, null);
        if (saveToMediaGallery) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photoPath);
            values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }
    /*==============================================================================================
    *                               pickPhoto
    *==============================================================================================*/
    private void pickPhoto() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            saveToGallery(false);
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("photo Picker Not Found");
        }
    }

    /**
     * Handles the result of the gallery picker (1) and of the camera (2).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled pick, a missing Uri or a path that cannot be resolved ends here
                // silently.
                if (resultCode == RESULT_OK && null != data) {
                    Uri photoUri = data.getData();
                    if (photoUri != null) {
                        try {
                            String pickPath = FileUtils.getPathFromUri(this, photoUri);
                            if (!TextUtils.isEmpty(pickPath)) {
                                // The logo path skips the duplicate check, while a gallery pick
                                // that is already in the shared list is rejected with a toast.
                                // Both decode a small preview, requested at 100 by 100, for the
                                // upload callback to show.
                                if (logoPicking) {
                                    Bitmap bitmap = BitmapLoader.decodeSampledBitmap(pickPath, 100, 100);
                                    uploadImage(pickPath, bitmap);
                                } else {
                                    if (ImageSelectionUtil.isImageSelected(pickPath)) {
                                        ToastUtil.showToast(mContext.getString(R.string.fileIsExist));
                                    } else {
                                        Bitmap bitmap = BitmapLoader.decodeSampledBitmap(pickPath, 100, 100);
                                        uploadImage(pickPath, bitmap);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    try {
                        // The sample size is worked out from the captured file before decoding, so
                        // the preview is reduced in size rather than a full-resolution bitmap.
                        int factor = FileUtils.getSampleSize(photoPath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = factor;
                        Bitmap captureBm = BitmapFactory.decodeFile(photoPath, options);
                        if (!TextUtils.isEmpty(photoPath)) {
                            // The gallery record is inserted only after a successful capture, once
                            // the camera has written the file.
                            saveToGallery(true);
                            uploadImage(photoPath, captureBm);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each upload gets a newly built key, and that key is what onUploadSuccess later stores as the
     * logo key or thumbnail path.
     */
    private void uploadImage(String pickPath, Bitmap bitmap) {
        String key = AppUtil.buildMediaFileName(true);
        uploader.upload(key, pickPath, true, bitmap);
    }


    /*==============================================================================================
    *                               back
    *==============================================================================================*/
    @Override
    public void onBack(TitleBar titleBar) {
        KeyboardUtils.hideKeyboard(titleBar);
        // Clears the shared selection so unsaved grid changes do not appear the next time a screen
        // uses it.
        clearSelectedImages();
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here; it clears the selection, finishes the
        // activity and consumes the event. Repeated presses and other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            clearSelectedImages();
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resets both the shared list and sampleFactor, then refreshes the grid; the adapter must
     * already exist.
     */
    private void clearSelectedImages() {
        ImageSelectionUtil.selectedImages.clear();
        ImageSelectionUtil.sampleFactor = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads one existing gallery image by URL and appends it to the shared list on the UI thread.
     * Each task shows the progress dialog before loading and dismisses it when it finishes,
     * whether or not a bitmap was obtained.
     */
    private class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
        private String url;

        public ImageLoadTask(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return loadBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            showBitmap(bitmap);
        }


        /**
         * Picasso's get() loads synchronously, so it runs only on the background thread; any
         * failure is printed and returns null.
         */
        protected Bitmap loadBitmap(Void... params) {
            Bitmap bitmap = null;
            try {
                bitmap = Picasso.with(mContext).load(AppUtil.buildImageUrl(true, url))
                        .placeholder(R.drawable.iv_default).error(R.drawable.iv_default).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }


        protected void showBitmap(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            dismissProgressDialog();
            // A failed load or a finishing activity adds nothing; otherwise the item stores the
            // full URL for the viewer and the key as its thumbnail path, matching what uploads
            // store.
            if (null != bitmap && !isFinishing()) {
                ImageItem imageItem = new ImageItem();
                imageItem.setBitmap(bitmap);
                imageItem.setImageNetPath(AppUtil.buildImageUrl(true, url));
                imageItem.setThumbnailPath(AppUtil.toImageKey(url));
                ImageSelectionUtil.selectedImages.add(imageItem);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
