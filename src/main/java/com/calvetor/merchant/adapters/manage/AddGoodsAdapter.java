/*
 * Shows the shared ImageSelectionUtil.selectedImages list as a grid and adds one trailing "add"
 * cell while fewer than eight images are selected. Rows are inflated once and reused through a
 * ViewHolder stored in the view's tag. On every bind, the image view and the delete view each get
 * an AddGoodsClickListener that carries the row, its parent, its position and the id of the tapped
 * child. refresh() runs a MessageSendTask on a new thread. A Handler that holds the adapter weakly
 * turns a message whose what is 1 into notifyDataSetChanged.
 */
package com.calvetor.merchant.adapters.manage;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.entitys.ImageItem;
import com.calvetor.merchant.utils.ImageSelectionUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class AddGoodsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Aliases the shared selection list; getCount and getView read
     * ImageSelectionUtil.selectedImages directly.
     */
    private List<ImageItem> images = ImageSelectionUtil.selectedImages;

    OnItemClickListener listener;


    /**
     * Created without a Looper argument, so messages are handled on the thread that built the
     * adapter.
     */
    Handler handler = new AdapterHandler(this);

    /**
     * Only what == 1 triggers a redraw; every other code is ignored.
     */
    public void onMessage(Message message) {
        switch (message.what) {
            case 1:
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新
     */
    public void refresh() {
        startBackgroundTask();
    }

    public AddGoodsAdapter(Context c, OnItemClickListener listener) {
        context = c;
        this.listener = listener;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * For example, 3 selected images give 4 cells, the fourth being "add"; exactly 8 give 8 cells
     * with no add cell.
     */
    @Override
    public int getCount() {
        // One extra cell for the "add" button until 8 images are selected
        return ImageSelectionUtil.selectedImages.size() != 8 ? ImageSelectionUtil.selectedImages.size() + 1 : 8;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    //创建View方法
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row is free for reuse, so one is inflated and its holder is
        // cached in the tag for later calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_upload_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position one past the last selected image is the add cell: it shows the iv_apply_add
        // drawable and hides the delete icon.
        if (position == ImageSelectionUtil.selectedImages.size()) {
            holder.image.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.iv_apply_add));
            holder.ivDelete.setVisibility(View.GONE);
            if (position == 8) {
                holder.image.setVisibility(View.GONE);
            }
        } else {

            // Every other position shows the bitmap of the ImageItem at that index and makes the
            // delete icon visible again, which matters when the row is reused.
            holder.image.setImageBitmap(ImageSelectionUtil.selectedImages.get(position).getBitmap());
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind so that a reused row reports its current position,
        // not the one it was first bound to.
        bindClickListener(holder.image, convertView, parent, position);
        bindClickListener(holder.ivDelete, convertView, parent, position);
        return convertView;
    }

    /**
     * Passing the child id lets one listener class tell a tap on the image from a tap on the
     * delete icon.
     */
    private void bindClickListener(View v, View convertView, final ViewGroup parent, int position) {
        int childId = v.getId();
        v.setOnClickListener(new AddGoodsClickListener(this, convertView, parent, position, childId));
    }


    /**
     * Each call starts a separate thread, so calls made close together run concurrently.
     */
    public void startBackgroundTask() {
        new Thread(new MessageSendTask(this)).start();
    }

    private class AdapterHandler extends Handler {
        private WeakReference<AddGoodsAdapter> adapterRef;

        public AdapterHandler(AddGoodsAdapter adapter) {
            this.adapterRef = new WeakReference<AddGoodsAdapter>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The adapter may already be collected; in that case the message is dropped.
            AddGoodsAdapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.onMessage(msg);
            }
        }
    }

    static class ViewHolder {
        @Bind(R.id.item_grid_image)
        ImageView image;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }


}
