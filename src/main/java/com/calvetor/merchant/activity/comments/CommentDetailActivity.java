/*
 * Shows one store comment, received as the StoreComments parcelable extra, with its star rating,
 * text and photo grid, and, once it has been replied to, a paged list of replies. onCreate must
 * read commentRecord before initContent and initView, which both read it, and initOrderRequest
 * must run before initView, because a replied comment makes initView call requestComments, which
 * reads orderRequest. onCommentsLoaded takes each loaded page and either replaces or appends to
 * the replies list. Tapping Reply opens CommentsReplyActivity for a result; a success result
 * reloads replies and hides the button.
 */
package com.calvetor.merchant.activity.comments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshHoveringScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.CommentPhotoAdapter;
import com.calvetor.merchant.adapters.CommentReplyAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.CommentDetailInfo;
import com.calvetor.merchant.entitys.OrderRequest;
import com.calvetor.merchant.entitys.StoreCommentsInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.utils.FileUtils;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.StarBar;
import com.calvetor.merchant.view.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CommentDetailActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.starBar)
    StarBar starBar;
    @Bind(R.id.tvComments)
    TextView tvComments;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.btnReply)
    Button btnReply;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.ptrDetail)
    PullToRefreshHoveringScrollView ptrDetail;
    @Bind(R.id.commentsReply)
    TextView commentsReply;
    private CommentPhotoAdapter photoAdapter;
    CommentDetailInfo commentDetail;
    StoreCommentsInfo.MapDataBean.CommentRecordListBean commentRecord;
    OrderRequest orderRequest;
    private CommentReplyAdapter replyAdapter;
    /**
     * One list object, handed to replyAdapter on every load, so appends and clears act on what the
     * adapter shows.
     */
    private List<CommentDetailInfo.DataBean> replies = new ArrayList<>();
    /**
     * Built from the comma-separated imgurls and left null when that string is empty; previewPhoto
     * reads it, and the grid's item listener is attached only when it exists.
     */
    List<String> imageUrls;
    private static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * Must match the code onActivityResult checks; 102 is the same value CommentsReplyActivity
     * declares as its success code.
     */
    private final int replyRequestCode = 101;
    private final int replySuccessCode = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.bind(this);
        commentRecord = getIntent().getParcelableExtra("StoreComments");
        initContent();
        initOrderRequest();
        ptrDetail.setMode(PullToRefreshBase.Mode.BOTH);
        ptrDetail.setOnRefreshListener(new CommentDetailRefreshListener(this));
        initView();
    }

    /**
     * Paging starts at page 1; requestCode 5 is passed through to queryCommentDetail on every
     * request.
     */
    private void initOrderRequest() {
        orderRequest = new OrderRequest();
        orderRequest.setPageIndex(1);
        orderRequest.setPageSize(10);
        orderRequest.setRequestCode(5);
    }

    /**
     * An empty or null ishave hides the reply header. "1" means a reply exists, so the Reply
     * button is hidden and replies are fetched with a progress dialog. Any other non-empty value
     * leaves both visible and loads nothing.
     */
    private void initView() {
        titleBar.setOnBackListener(this);
        replyAdapter = new CommentReplyAdapter(mContext);
        listView.setAdapter(replyAdapter);
        if (TextUtils.isEmpty(commentRecord.getIshave())) {
            commentsReply.setVisibility(View.GONE);
        } else {
            if (commentRecord.getIshave().equals("1")) {
                btnReply.setVisibility(View.GONE);
                requestComments(true);
            }
        }
    }


    /**
     * For imgurls "a.jpg,b.jpg" the split gives a two-item list for the grid; an empty or null
     * string leaves imageUrls null and the grid with no item listener. Rating and text are set
     * either way.
     */
    private void initContent() {
        photoAdapter = new CommentPhotoAdapter(mContext);
        gridView.setAdapter(photoAdapter);
        if (!TextUtils.isEmpty(commentRecord.getImgurls())) {
            imageUrls = new ArrayList<>(Arrays.asList(commentRecord.getImgurls().split(",")));
            photoAdapter.setData(imageUrls);
            gridView.setOnItemClickListener(new CommentDetailItemClickListener(this));
        }
        starBar.setStarMark(commentRecord.getStar());
        tvComments.setText(commentRecord.getCommentContent());
    }

    /**
     * count 1 previews the single URL at position; count above 1 opens the whole list starting at
     * position; count 0 or less opens nothing. Without storage permission it only asks for it.
     */
    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    void previewPhoto(int count, int position) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (count == 1) {
                startActivity(BGAPhotoPreviewActivity.newIntent(this, new File(FileUtils.imageDirPath),
                        imageUrls.get(position)));
            } else if (count > 1) {
                // The cast holds because initContent always builds imageUrls as an ArrayList.
                startActivity(BGAPhotoPreviewActivity.newIntent(this, new File(FileUtils.imageDirPath),
                        (ArrayList<String>) imageUrls, position));
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this,
                    getString(R.string.error_jurisdiction_picture_selection_prompt),
                    REQUEST_STORAGE_PERMISSION, perms);
        }
    }


    @OnClick(R.id.btnReply)
    public void onClick() {
        // The reply screen is opened for a result under replyRequestCode, which onActivityResult
        // checks.
        start(CommentsReplyActivity.class, new CommentDetailExtrasListener(this), replyRequestCode);
    }

    /**
     * Neither permission callback takes any action on a grant or denial.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Forwarding the platform result to EasyPermissions is what lets it deliver the permission
     * callbacks to this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * show only controls the progress dialog. The page sent is orderRequest's current pageIndex,
     * so a caller loading the next page must set pageIndex first.
     */
    final void requestComments(boolean show) {
        if (show) {
            showProgressDialog();
        }
        MerchantApi.queryCommentDetail(orderRequest.getPageIndex(),
                String.valueOf(commentRecord.getId()),
                orderRequest.getRequestCode(),
                "ommentDetail",
                new CommentDetailResponseListener(this));
    }

    /**
     * update true appends a page; false replaces the list. If update is true and the page is
     * empty, the end has been reached: a toast shows and pageIndex steps back by one, from 3 to 2
     * for example, so the next load-more asks for page 3 again. An empty first load clears the
     * list. onRefreshComplete runs in every branch to stop the pull indicator.
     */
    void onCommentsLoaded(List<CommentDetailInfo.DataBean> data, boolean update) {
        if (data != null && !data.isEmpty()) {
            if (update) {
                replies.addAll(data);
            } else {
                replies.clear();
                replies.addAll(data);
            }
            orderRequest.setHasNetData(true);
            replyAdapter.setData(replies);
        } else if (update) {
            ToastUtil.showToast(getString(R.string.allLoadComplete));
            orderRequest.setPageIndex(orderRequest.getPageIndex() - 1);
        } else {
            replies.clear();
            replyAdapter.setData(replies);
        }
        ptrDetail.onRefreshComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reply screen's success code reloads; any other result leaves the screen as it
        // was.
        if (requestCode == replyRequestCode && resultCode == replySuccessCode) {
            requestComments(true);
            // Hiding the button puts the screen in the same state initView sets for an ishave of
            // "1".
            btnReply.setVisibility(View.GONE);
        }
    }
}
