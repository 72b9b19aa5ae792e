/*
 * Shows customer comment photos from a list of image strings. It supplies BaseListAdapter with the
 * row layout id and a ViewHolder factory, and loads each item's image in bindData.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.DensityUtil;
import com.calvetor.merchant.utils.ImageLoader2;

/**
 * 顾客评价图片适配器
 */
public class CommentPhotoAdapter extends BaseListAdapter<String,CommentPhotoAdapter.ViewHolder> {
    private Context context;

    public CommentPhotoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comments_photo;
    }
    static class ViewHolder  {
        @Bind(R.id.ivPhoto)
        ImageView ivPhoto;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder createViewHolder(View convertView) {
        return  new  ViewHolder(convertView);
    }

    /**
     * No per-row view setup happens here; all row content comes from bindData.
     */
    @Override
    public void bindView(ViewHolder holder, View convertView, ViewGroup parent, int position) {

    }

    @Override
    public void bindData(ViewHolder holder, int position, String item) {
        // AppUtil.buildImageUrl turns each item string into a URL, and the image is loaded resized
        // to 79 by 79 dp, converted to pixels, with R.drawable.iv_default passed along.
        ImageLoader2.loadResized(
                context, AppUtil.buildImageUrl(true, item),
                DensityUtil.dpToPx(79.0F), DensityUtil.dpToPx(79.0F),
                R.drawable.iv_default, holder.ivPhoto);
    }

}
