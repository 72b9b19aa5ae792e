/*
 * Fills each item_merchant_video row from one MerchantVideoInfo.DataBean through BaseListAdapter.
 * The image key is turned into a full URL for the loader, the status text is chosen from status
 * and arAuditFailType, and the date uses the app's date_format string.
 */
package com.calvetor.merchant.adapters.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.video.MerchantVideoInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;

/**
 * One row per AR video of the merchant: cover image, audit state and creation date.
 */
public class MerchantVideoAdapter extends BaseListAdapter<MerchantVideoInfo.DataBean, MerchantVideoAdapter.ViewHolder> {

    public MerchantVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_merchant_video;
    }

    @Override
    public ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public void bindData(ViewHolder holder, int position, MerchantVideoInfo.DataBean item) {
        ImageLoader2.loadFitted(context, AppUtil.buildImageUrl(true, AppUtil.toImageKey(item.imageUrl)), R.drawable.iv_default, holder.ivImage);
        // Status 4 is under audit; 6 was rejected, arAuditFailType "1" for the image, "2" for the video.
        if (item.status == 4) {
            holder.tvVideoStatus.setText(getString(R.string.Auditing));
        } else if (item.status == 6) {
            // For example, status 6 with arAuditFailType 2 shows reUploadVideo. String.valueOf
            // makes the check work whether the field is a number or a string, and any other value,
            // null included, gives reUploadImage.
            holder.tvVideoStatus.setText(getString("2".equals(String.valueOf(item.arAuditFailType)) ? R.string.reUploadVideo : R.string.reUploadImage));
        } else {
            // Cleared for every other status, since a reused row may still show the previous
            // item's text.
            holder.tvVideoStatus.setText("");
        }
        // A createAt of zero or below leaves the time blank instead of formatting it.
        holder.tvTime.setText(item.createAt > 0 ? AppUtil.formatDate(item.createAt, getString(R.string.date_format)) : "");
    }

    static class ViewHolder {
        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.tvVideoStatus)
        TextView tvVideoStatus;
        @Bind(R.id.tvTime)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
