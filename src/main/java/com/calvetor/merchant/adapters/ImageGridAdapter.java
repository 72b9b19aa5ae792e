/*
 * Count and cell content both read the shared ImageSelectionUtil.selectedImages, so a screen that
 * changes it calls refresh, or initData to empty it, before the grid redraws. getView puts the add
 * picture at index selectedImages.size() and a stored bitmap everywhere else, and each call
 * rewires the click and long-click listeners with the current position.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.callback.OnItemLongClickListener;
import com.calvetor.merchant.utils.ImageSelectionUtil;

/**
 * Grid of the pictures in the static ImageSelectionUtil.selectedImages plus a trailing add cell,
 * at most nine cells. A tap reports onItemClick2, a long press onItemLongClick; the delete icon
 * stays hidden until the screen shows it.
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * Cell cap; once nine pictures are chosen the add cell is no longer counted.
     */
    private static final int MAX_COUNT = 9;

    private int type;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public ImageGridAdapter(int type, Context context, OnItemClickListener clickListener,
                            OnItemLongClickListener longClickListener) {
        this.type = type;
        this.context = context;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Starts from an empty selection, so pictures left over from another screen are not shown.
     */
    public void initData() {
        ImageSelectionUtil.selectedImages.clear();
        ImageSelectionUtil.sampleFactor = 0;
        // With the list emptied, getCount returns 1 and the grid shrinks to the lone add cell.
        notifyDataSetChanged();
    }

    /**
     * The adapter keeps no copy of the pictures, so notifying is enough for getCount and getView
     * to read the new contents.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int size = ImageSelectionUtil.selectedImages.size();
        // Example: 3 pictures give 4 cells, three plus add; 8 give 9; 9 give 9, so the add cell
        // drops out and every cell shows a picture.
        return size < MAX_COUNT ? size + 1 : MAX_COUNT;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed, not a picture.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_upload_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The index equal to the list size is the add cell; with nine pictures getCount stops at
        // 9, so positions only reach 8 and this branch is not taken.
        if (position == ImageSelectionUtil.selectedImages.size()) {
            // The add picture is decoded from resources each time this cell is bound.
            holder.image.setImageBitmap(BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.iv_apply_add));
        } else {
            holder.image.setImageBitmap(ImageSelectionUtil.selectedImages.get(position).getBitmap());
        }
        // Hidden on every bind, including reused cells, so a delete icon made visible on one cell
        // does not carry over to another.
        holder.ivDelete.setVisibility(View.GONE);
        final View itemView = convertView;
        // Listeners are replaced on each bind because a reused view may have belonged to another
        // position; the final position and itemView are captured for the callback.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing.
                if (clickListener != null) {
                    clickListener.onItemClick2(itemView, parent, position, v.getId());
                }
            }
        });
        holder.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(itemView, parent, position, v.getId());
                }
                // Returns true even without a listener, consuming the long press so the image's
                // click does not fire as well.
                return true;
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_grid_image)
        ImageView image;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        /**
         * Binding runs once per inflated cell; the holder is afterwards reached through the view's
         * tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
