/*
 * Lets the merchant write a reply to one store comment, received as the StoreComments parcelable
 * extra, whose user name, text and formatted creation time are shown above the input. onCreate
 * must read commentRecord before initView, which reads it. Confirm checks the trimmed text against
 * a 500-character limit before sending the reply with the comment's order id and id.
 */
package com.calvetor.merchant.activity.comments;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.callback.InputLimitWatcher;
import com.calvetor.merchant.entitys.StoreCommentsInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

public class CommentsReplyActivity extends BaseActivity {
    private StoreCommentsInfo.MapDataBean.CommentRecordListBean commentRecord;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tvUserName)
    TextView tvUserName;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvComments)
    TextView tvComments;
    @Bind(R.id.etReply)
    EditText etReply;
    @Bind(R.id.tvInputNum)
    TextView tvInputNum;
    @Bind(R.id.flDescription)
    FrameLayout flDescription;
    @Bind(R.id.btnConfirm)
    Button btnConfirm;
    /**
     * CommentDetailActivity waits for this same value as a successful reply result.
     */
    private final int replySuccessCode = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_reply);
        ButterKnife.bind(this);
        commentRecord = getIntent().getParcelableExtra("StoreComments");
        initView();
    }

    private void initView() {
        titleBar.setOnBackListener(this);
        // The watcher gets the same 500 limit that onClick enforces.
        etReply.addTextChangedListener(new InputLimitWatcher(500, etReply, tvInputNum));
        tvUserName.setText(commentRecord.getUserName());
        tvComments.setText(commentRecord.getCommentContent());
        tvTime.setText(AppUtil.formatDate(commentRecord.getCreateAt(), getStringResources(R.string.date_format)));
    }

    @OnClick(R.id.btnConfirm)
    public void onClick() {
        // Validation uses trimmed text: blank or whitespace-only input gives one toast and more
        // than 500 characters another. Only otherwise is a progress dialog shown and the reply
        // sent.
        if (TextUtils.isEmpty(etReply.getText().toString().trim())) {
            ToastUtil.showToast(getStringResources(R.string.error_submit_empty_content));
        } else if (etReply.getText().toString().trim().length() > 500) {
            ToastUtil.showToast(getStringResources(R.string.error_content_is_too_long));
        } else {
            showProgressDialog();
            // The trimmed text is sent, not the raw input, and the response goes to a
            // CommentsReplyResponseListener built on this activity.
            MerchantApi.sendComment(String.valueOf(commentRecord.getOrderId()),
                    String.valueOf(commentRecord.getId()),
                    etReply.getText().toString().trim(),
                    String.valueOf(2),
                    String.valueOf(2),
                    5,
                    "SendComment", new CommentsReplyResponseListener(this));
        }
    }

}
