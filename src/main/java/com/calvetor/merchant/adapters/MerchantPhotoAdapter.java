/*
 * Shows a grid of images built from a list of path strings, one cell per path. The constructor
 * fixes the list and the inflater, and getCount and getItem read from that list. getView recycles
 * each cell through a ViewHolder kept in the view's tag, then starts an image load for the cell's
 * path with a placeholder.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class MerchantPhotoAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> imagePaths;
    private Context context;

    public MerchantPhotoAdapter(Context context, List<String> images) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.imagePaths = images;
        // A null list is replaced by an empty one, so getCount returns 0 instead of failing.
        if (images == null) {
            this.imagePaths = new ArrayList<>();
        }


    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {

        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The cell is inflated with a null parent, so the root layout params in
            // item_upload_grid are not resolved against the grid.
            convertView = inflater.inflate(R.layout.item_upload_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This runs on every bind, so recycled cells also keep the delete icon hidden.
        holder.ivDelete.setVisibility(View.GONE);
        ImageLoader2.loadFitted(context,AppUtil.buildImageUrl(true,imagePaths.get(position)),R.drawable.iv_default,holder.itemGridImage);
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.iv_delete)
        ImageView ivDelete;
        @Bind(R.id.item_grid_image)
        ImageView itemGridImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
