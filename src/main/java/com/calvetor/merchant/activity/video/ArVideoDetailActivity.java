/*
 * Shows one AR video submission, identified by the giveId intent extra: its image, a player for
 * its video, a status line and the audit description. Both the first load and pull-to-refresh call
 * MerchantApi.queryAiveVideoDetail with this activity as the callback, and onSuccess passes the
 * data to showDetail. showDetail fills imageUrl and videoUrl, which image taps and onDestroy use
 * later.
 */
package com.calvetor.merchant.activity.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.other.ImageDetailActivity;
import com.calvetor.merchant.base.BaseAppCompatActivity;
import com.calvetor.merchant.entitys.video.VideoDetailInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;

public class ArVideoDetailActivity extends BaseAppCompatActivity
        implements PullToRefreshBase.OnRefreshListener, NetCallback {

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.ivImage)
    RoundedImageView ivImage;

    @Bind(R.id.videoPlayer)
    JCVideoPlayerStandard videoPlayer;


    @Bind(R.id.tvVideoStatus)
    TextView tvVideoStatus;


    @Bind(R.id.ptrVideo)
    PullToRefreshScrollView ptrVideo;

    @Bind(R.id.tvFailReason)
    TextView tvFailReason;


    /**
     * Read from the intent in loadDetail. If it is empty, no first query is sent.
     */
    private String giveId = "";
    private String videoUrl = "";
    /**
     * Stays empty until showDetail runs, so image taps before the detail arrives do nothing.
     */
    private String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_video_detail);
        ButterKnife.bind(this);

        initView();
        loadDetail();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        ptrVideo.setOnRefreshListener(this);
    }

    private void loadDetail(){
        giveId = getIntent().getStringExtra("giveId");
        if(!TextUtils.isEmpty(giveId)) {
            showProgressDialog();
            MerchantApi.queryAiveVideoDetail(giveId, 5, "queryGiveVideoDetail", this);
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Unlike loadDetail, this does not check giveId, so a refresh sends the query even when
        // giveId is empty.
        MerchantApi.queryAiveVideoDetail(giveId,5,"queryGiveVideoDetail", this);
    }



    @Override
    public void onSuccess(Object response, int requestId) {
        try {
            dismissProgressDialog();
            // Both the progress dialog and the refresh indicator are cleared, because the response
            // may come from the first load or from a pull.
            ptrVideo.onRefreshComplete();
            VideoDetailInfo info = (VideoDetailInfo)response;
            if (info.isSuccess()) {
                showDetail(info.data);
            }else {
                ToastUtil.showToast(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestId) {
        try {
            dismissProgressDialog();
            ptrVideo.onRefreshComplete();
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions here, such as a null arAuditFailType with status 6, reach the try in onSuccess
     * and are only printed.
     */
    private void showDetail(VideoDetailInfo.DataBean bean){

        setTextViewData(tvFailReason,bean.auditDesc);

        // Only statuses 4 and 6 set the status text. For 6, arAuditFailType "1" asks for a new
        // image and "2" for a new video. Any other value leaves the text unchanged.
        switch (bean.status) {
            case 4:
                tvVideoStatus.setText(getStringResources(R.string.Auditing));
                break;
            case 6:
                if (bean.arAuditFailType.equals("1")) {
                    tvVideoStatus.setText(getStringResources(R.string.reUploadImage));
                }
                if (bean.arAuditFailType.equals("2")) {
                    tvVideoStatus.setText(getStringResources(R.string.reUploadVideo));
                }
                break;
        }



        // The image is turned into a key and then a full URL. imageUrl keeps the URL for the
        // full-screen viewer, and the same URL is built again for the loader.
        imageUrl = AppUtil.buildImageUrl(true, AppUtil.toImageKey(bean.imageUrl));
        ImageLoader2.loadFitted(context, AppUtil.buildImageUrl(true, AppUtil.toImageKey(bean.imageUrl)), R.drawable.iv_default,ivImage);
        // The video URL is built from shiPingUrl directly, without toImageKey, and with false
        // instead of true.
        videoUrl = AppUtil.buildImageUrl(false, bean.shiPingUrl);
        videoPlayer.setUp(videoUrl, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
        final String frameUrl = videoUrl;
        final ImageView thumb = videoPlayer.thumbImageView;
        // The frame is read from the remote video, so it is taken off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap frame = AppUtil.extractVideoFrame(frameUrl, 300, 240);
                // post runs the assignment on the UI thread, since views may only be changed
                // there.
                thumb.post(new Runnable() {
                    @Override
                    public void run() {
                        thumb.setImageBitmap(frame);
                    }
                });
            }
        }).start();
    }



    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fm.jiecao.jcvideoplayer_lib.JCMediaManager.instance().releaseMediaPlayer();
        // Saved progress is cleared under the same remote videoUrl that setUp used.
        JCVideoPlayer.clearSavedProgress(this, videoUrl);
    }

    @Override
    public void onBack(TitleBar titleBar) {
        finish();
    }

    /**
     * Only ivImage has a case. Taps on tvVideoStatus reach default and do nothing.
     */
    @OnClick({R.id.ivImage,R.id.tvVideoStatus}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivImage:
                if(!TextUtils.isEmpty(imageUrl)) {
                    ArrayList<String> ivList = new ArrayList<>();
                    ivList.add(imageUrl);
                    // ImageDetailActivity receives a one-element list under the imgUrlList key.
                    Intent intent = new Intent(context, ImageDetailActivity.class);
                    intent.putStringArrayListExtra("imgUrlList", ivList);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

}
