/*
 * Lets the user compose a mass message for the public account passed in the intent and send it to
 * one chosen user group. Three tabs pick the message type. Type "3" needs a material picked from
 * MaterialLibraryActivity, type "5" needs an image from the gallery or camera that the uploader
 * has stored, and type "1" needs typed text. Choices come back through onActivityResult and the
 * upload callbacks, which fill groupId, materialImageUrl, materialId and uploadedImageUrl.
 * sendMessage checks these against messageType, then calls MerchantApi.sendMessage, whose answer
 * arrives in onSuccess or onError.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEntity;
import com.calvetor.merchant.config.AppConstants;
import com.calvetor.merchant.entitys.appreciationservice.PublicNumberApplicationInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.BitmapLoader;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.LogUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.utils.upload.QiniuUploader;
import com.calvetor.merchant.view.CustomTabView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;

/**
 * 群发消息
 */
public class MassMessageActivity extends BaseActivity implements NetCallback, QiniuUploader.UploadCallback, UploadPopupView.PopupUploadListener {

	@Bind(R.id.titleBar)
	TitleBar titleBar;

	@Bind(R.id.ivHead)
	RoundedImageView ivHead;
	@Bind(R.id.tvPublicName)
	TextView tvPublicName;
	@Bind(R.id.tvSendMessageNum)
	TextView tvSendMessageNum;
	@Bind(R.id.tvGroupNam)
	TextView tvGroupNam;

	@Bind(R.id.ctvTextImage)
	CustomTabView ctvTextImage;
	@Bind(R.id.ctvImage)
	CustomTabView ctvImage;
	@Bind(R.id.ctvText)
	CustomTabView ctvText;

	@Bind(R.id.ivTextImage)
	ImageView ivTextImage;
	@Bind(R.id.tvTextImagePrompt)
	TextView tvTextImagePrompt;
	@Bind(R.id.flTextImageMessage)
	FrameLayout flTextImageMessage;

	@Bind(R.id.ivImage)
	ImageView ivImage;
	@Bind(R.id.tvImagePrompt)
	TextView tvImagePrompt;
	@Bind(R.id.flImageMessage)
	FrameLayout flImageMessage;

	@Bind(R.id.etTextMessage)
	EditText etTextMessage;
	@Bind(R.id.flTextMessage)
	FrameLayout flTextMessage;
	@Bind(R.id.btnSend)
	Button btnSend;

	@Bind(R.id.uploadView)
	UploadPopupView uploadView;

	int selectedTab;

	/**
	 * Created in initViews. Its results come back to onUploadSuccess and onUploadFailure because
	 * the activity registers itself as the callback.
	 */
	private QiniuUploader uploadManager;

	/**
	 * Holds the file the camera writes to. It is saved in onSaveInstanceState and restored in
	 * onCreate, so result case 2 can still find the file if the activity is recreated while the
	 * camera is open.
	 */
	private String imageFilePath = "";
	/**
	 * The gallery uses request code 1 and the camera uses 2, both as literals, so these two codes
	 * must stay distinct from them.
	 */
	private static final int REQUEST_SELECT_GROUP = 3;
	private static final int REQUEST_MATERIAL_LIBRARY = 4;
	/**
	 * -1 means no group has been chosen yet. sendMessage refuses any value below 0, and the group
	 * result falls back to -1 when the "id" extra is missing.
	 */
	long groupId = -1;
	/**
	 * Read from the "publicNumberInfo" intent extra. initViews dereferences it right away, so the
	 * caller must always supply it.
	 */
	PublicNumberApplicationInfo.DataBean publicNumberInfo;
	/**
	 * Holds the storage key returned by a successful upload, not the full display URL. sendMessage
	 * passes it as imgId whatever the message type, and it is required only for type "5".
	 */
	private String uploadedImageUrl;
	/**
	 * Filled from the material library result. sendMessage requires it to be non-empty for type
	 * "3".
	 */
	private String materialImageUrl;
	/**
	 * Id of the material picked from the library; sent as sourceNewId for type "3".
	 */
	private int materialId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fresh start has no saved state, so imageFilePath keeps its "" default.
		if (savedInstanceState != null) {
			imageFilePath = savedInstanceState.getString("imageFilePath", "");
		}
		setContentView(R.layout.activity_mass_message);
		ButterKnife.bind(this);
		initViews();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("imageFilePath", imageFilePath);
	}


	private void initViews() {
		publicNumberInfo = (PublicNumberApplicationInfo.DataBean) getIntent().getSerializableExtra("publicNumberInfo");
		tvPublicName.setText(publicNumberInfo.officialAccount.nickname);
		ImageLoader2.loadFitted(mContext, AppUtil.buildImageUrl(true, publicNumberInfo.officialAccount.headimg, true), R.drawable.iv_default_head, ivHead);
		tvPublicName.setText(publicNumberInfo.officialAccount.nickname);
		titleBar.setOnBackListener(this);

		uploadView.setUploadListener(this);
		// The uploader is given the fragment manager along with the context. Its callback must be
		// set before any upload starts.
		uploadManager = new QiniuUploader(mContext, getFragmentManager());
		uploadManager.setCallback(this);
	}


	/**
	 * Tab clicks switch the visible panel and messageType. The two panel clicks start picking a
	 * material or open the upload popup. The popup's show is skipped when it is already visible.
	 */
	@OnClick({R.id.llSelectGroup, R.id.ctvTextImage, R.id.ctvImage, R.id.ctvText, R.id.flTextImageMessage, R.id.flImageMessage, R.id.btnSend})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.llSelectGroup:
				startActivityForResult(new Intent(mContext, SelectUserGroupActivity.class), REQUEST_SELECT_GROUP);
				break;
			case R.id.ctvTextImage:
				switchTab(0);
				selectedTab = 3;
				break;
			case R.id.ctvImage:
				switchTab(1);
				selectedTab = 5;

				break;
			case R.id.ctvText:
				switchTab(2);
				selectedTab = 1;

				break;
			case R.id.flTextImageMessage:
				startActivityForResult(new Intent(mContext, MaterialLibraryActivity.class), REQUEST_MATERIAL_LIBRARY);
				break;
			case R.id.flImageMessage:
				if (!uploadView.isShowing()) {
					uploadView.show();
				}
				break;
			case R.id.btnSend:
				sendMessage();
				break;
		}
	}

	/**
	 * Checks run in a fixed order: group first, then the content required by the current
	 * messageType. For example, with groupId 12, messageType "5" and no upload yet, it shows the
	 * uploadImageHint toast and sends nothing.
	 */
	private void sendMessage() {
		LogUtils.log("id=" + groupId);

		if (groupId < 0) {
			ToastUtil.showToast(getStringResources(R.string.pleaseSelectUserGroup));
			return;
		}

		String message = etTextMessage.getText().toString().trim();
		LogUtils.log("message=" + message);

		String imgId = uploadedImageUrl;

		// tagList carries the single group id in decimal, so group 12 becomes "12".
		String tagList = groupId + "";

		if ("1".equals(messageType)) {
			if (TextUtils.isEmpty(message)) {
				ToastUtil.showToast(getStringResources(R.string.inputTextMessage));
				return;
			}
		}

		LogUtils.log("materialLibraryImgUrl=" + materialImageUrl);
		if ("3".equals(messageType)) {

			if (TextUtils.isEmpty(materialImageUrl)) {
				ToastUtil.showToast(getStringResources(R.string.inputGraphicMessage));
				return;
			}
		}

		LogUtils.log("halfUrl=" + uploadedImageUrl);
		if ("5".equals(messageType)) {
			if (TextUtils.isEmpty(uploadedImageUrl)) {
				ToastUtil.showToast(getStringResources(R.string.uploadImageHint));
				return;
			}
		}
		// The dialog is dismissed again in both onSuccess and onError.
		showProgressDialog();
		// Request code 0 is the only case that onSuccess inspects.
		MerchantApi.sendMessage("", message, imgId, "3".equals(messageType) ? materialId + "" : "", messageType, tagList, 0, "sendMessage", this);

	}


	/**
	 * Maps index 0, 1 and 2 to types "3", "5" and "1". Each case marks exactly one tab active and
	 * shows exactly one of the three content frames. Any other index changes nothing.
	 */
	private void switchTab(int index) {
		switch (index) {
			case 0:
				ctvTextImage.setTabStatus(true);
				ctvImage.setTabStatus(false);
				ctvText.setTabStatus(false);

				flTextImageMessage.setVisibility(View.VISIBLE);
				flImageMessage.setVisibility(View.GONE);
				flTextMessage.setVisibility(View.GONE);

				messageType = "3";
				LogUtils.log("图文消息");
				break;
			case 1:
				ctvTextImage.setTabStatus(false);
				ctvImage.setTabStatus(true);
				ctvText.setTabStatus(false);

				flTextImageMessage.setVisibility(View.GONE);
				flImageMessage.setVisibility(View.VISIBLE);
				flTextMessage.setVisibility(View.GONE);

				messageType = "5";
				LogUtils.log("圖片");
				break;
			case 2:
				ctvTextImage.setTabStatus(false);
				ctvImage.setTabStatus(false);
				ctvText.setTabStatus(true);

				flTextImageMessage.setVisibility(View.GONE);
				flImageMessage.setVisibility(View.GONE);
				flTextMessage.setVisibility(View.VISIBLE);

				messageType = "1";
				LogUtils.log("文本消息");
				break;
			default:
				break;
		}
	}

	/**
	 * Starts as "3", the text-image type, before any tab is clicked. sendMessage compares it by
	 * string equality.
	 */
	private String messageType = "3";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each case checks resultCode before reading data, so a cancelled pick changes nothing.
		switch (requestCode) {
			case 1:
				// For a gallery pick, the returned Uri is turned into a file path. The upload
				// starts only when that path is non-empty, and any exception along the way shows
				// the uploadFail toast.
				if (resultCode == RESULT_OK && data != null) {
					Uri selectedImage = data.getData();
					if (selectedImage != null) {
						try {

							String path = FileUtils.getPathFromUri(this, selectedImage);

							if (!TextUtils.isEmpty(path)) {
								uploadImage(path, BitmapLoader.decodeSampledBitmap(path, 100, 100));
							}
						} catch (Exception e) {
							e.printStackTrace();
							ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
						}
					}
				}
				break;
			case 2:
				// For a camera result, the photo is read back from imageFilePath with a sample
				// size from FileUtils to cut memory use. The file is then registered with the
				// media store and uploaded. Exceptions here are only printed.
				if (resultCode == RESULT_OK) {
					try {
						int sampleSize = FileUtils.getSampleSize(imageFilePath);
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = sampleSize;
						Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath, options);
						if (!TextUtils.isEmpty(imageFilePath)) {
							notifyMediaScanner(true);
							uploadImage(imageFilePath, bitmap);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				break;
			case REQUEST_SELECT_GROUP:
				if (resultCode == RESULT_OK) {
					// The picker returns the group's "id" and "tagname". The name is only
					// displayed, while the id drives sendMessage.
					groupId = data.getLongExtra("id", -1L);
					String groupName = data.getStringExtra("tagname");
					tvGroupNam.setText(groupName);
				}
				break;
			case REQUEST_MATERIAL_LIBRARY:
				if (resultCode == RESULT_OK) {
					// materialId defaults to 0 when the extra is absent. The preview and hidden
					// prompt are applied only when an image URL came back.
					materialImageUrl = data.getStringExtra("imgUrl");
					materialId = data.getIntExtra("id", 0);
					if (!TextUtils.isEmpty(materialImageUrl)) {
						tvTextImagePrompt.setVisibility(View.GONE);
						ImageLoader2.loadFitted(mContext, materialImageUrl, R.drawable.iv_default, ivTextImage);
					}
				}
				break;
		}
	}


	private void uploadImage(String path, Bitmap bitmap) {
		// The uploaded file's name comes from AppUtil.buildMediaFileName, not from the local path.
		String fileName = AppUtil.buildMediaFileName(true);
		uploadManager.uploadOfficialAccount(fileName, path, bitmap);
	}

	@Override
	public void onUploadSuccess(String key, String filePath, Bitmap bitmap) {
		uploadedImageUrl = key;
		String imgUrl = "http://media.example/" + key;
		tvImagePrompt.setVisibility(View.GONE);
		ImageLoader2.loadFitted(mContext, imgUrl, R.drawable.iv_default_head, ivImage);
		ToastUtil.showToast(mContext.getResources().getString(R.string.uploadSuccess));
	}

	@Override
	public void onUploadFailure(String filePath, ResponseInfo info) {
		ToastUtil.showToast(mContext.getResources().getString(R.string.uploadFail));
	}

	@Override
	public void onPickPicture() {
		uploadView.hide();
		openGallery();
	}

	@Override
	public void onTakeCamera() {
		uploadView.hide();
		openCamera();
	}

	/**
	 * Requires mounted external storage. The output path is fixed and stored before the camera
	 * starts, because result case 2 reads it.
	 */
	private void openCamera() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			try {
				Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

				FileUtils.createImageDir();
				File file = new File(AppConstants.IMAGE_PATH, FileUtils.createImageFileName());
				imageFilePath = file.getAbsolutePath();

				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
				cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
				// The MediaStore row for the target path is inserted once the camera has written the
				// file.
				notifyMediaScanner(false);

				startActivityForResult(cameraIntent, 2);
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.showToast("camera Not Available");
			}
		} else {
			ToastUtil.showToast(mContext.getString(R.string.noHaveSDCard));
		}
	}

	/**
	 * 刷新媒体库
	 */
	private void notifyMediaScanner(boolean isSave) {
		// Asks the media scanner to scan the image directory. With isSave true, it also inserts a
		// MediaStore image row for imageFilePath as image/jpeg.
		MediaScannerConnection.scanFile(this, new String[]{AppConstants.IMAGE_PATH}, null, null);

		if (isSave) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, imageFilePath);
			values.put(MediaStore.Images.Media.DESCRIPTION, "save image ---");
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
	}

	private void openGallery() {
		try {
			// Starts the system image picker on external images. If no activity can handle the
			// pick, a toast is shown instead.
			Intent picPicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			notifyMediaScanner(false);
			startActivityForResult(picPicker, 1);
		} catch (ActivityNotFoundException e) {
			ToastUtil.showToast("photo Picker Not Found");
		}
	}


	@Override
	public void onSuccess(Object responseObj, int requestCode) {
		dismissProgressDialog();
		switch (requestCode) {
			case 0:
				try {

					BaseEntity res = (BaseEntity) responseObj;
					if (res.isSuccess()) {
						LogUtils.log("isSuccess=" + res.toString());

					} else if (res.isFailed()) {
						ToastUtil.showToast(res.getMsg());
						LogUtils.log("isFailed=" + res.toString());

					}
				} catch (Exception e) {
					e.printStackTrace();
					LogUtils.log("Exception");
				}
				break;
		}
	}

	@Override
	public void onError(VolleyError error, int requestCode) {
		try {
			LogUtils.log("aaa3");
			dismissProgressDialog();
			ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, mContext));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
