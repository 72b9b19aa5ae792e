/*
 * Drives an image upload grid whose content is the shared ImageSelectionUtil.selectedImages list.
 * It shows one cell per picture plus a trailing add tile until eight pictures are chosen. Taps on
 * a picture or its delete icon go to the OnItemClickListener along with the tapped view's id.
 * refresh runs loadImages, whose thread posts message 1; the handler then calls
 * notifyDataSetChanged on the adapter's thread.
 */
package com.calvetor.merchant.adapters;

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
import com.calvetor.merchant.utils.ImageSelectionUtil;

import java.lang.ref.WeakReference;

public class HideTreasureAdapter extends BaseAdapter {
    /**
     * A Handler built without a Looper argument binds to the Looper of the constructing thread.
     * The adapter must therefore be created on a thread that has one, normally the main thread.
     */
    Handler handler = new MessageHandler(this);
    private Context context;
    private LayoutInflater inflater;
    OnItemClickListener callback;

    public HideTreasureAdapter(Context context, OnItemClickListener callback) {
        this.context = context;
        this.callback = callback;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private class MessageHandler extends Handler {

        private WeakReference<HideTreasureAdapter> adapterRef;

        public MessageHandler(HideTreasureAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The adapter is reached through a weak reference; once that reference has been
            // cleared, the message is dropped.
            HideTreasureAdapter adapter = adapterRef.get();
            if (null != adapter) {
                adapter.onHandlerMessage(msg);
            }
        }
    }

    public void onHandlerMessage(Message msg) {
        // Only what == 1, the value loadImages sends, triggers a redraw; other codes are ignored.
        switch (msg.what) {
            case 1:
                notifyDataSetChanged();
                break;
        }
    }

    public void refresh() {
        loadImages();
    }

    @Override
    public int getCount() {
        // The count is size + 1 to make room for the add tile, except at exactly eight pictures,
        // where it stays at eight. So 3 pictures give 4 cells, 7 give 8, and 8 give 8 with no add
        // tile.
        return  ImageSelectionUtil.selectedImages.size() != 8 ? ImageSelectionUtil.selectedImages.size() + 1 : 8;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_upload_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cell right after the last picture is the add tile; its delete icon is hidden because
        // there is nothing to remove.
        if (position == ImageSelectionUtil.selectedImages.size()) {
            holder.image.setImageBitmap(BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.iv_apply_add));
            holder.ivDelete.setVisibility(View.GONE);
            if (position == 8) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.image.setImageBitmap(ImageSelectionUtil.selectedImages.get(position).getBitmap());
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every call, so a reused cell reports its current position
        // rather than the one it was first built for.
        setItemClickListener(holder.image, convertView, parent, position);
        setItemClickListener(holder.ivDelete, convertView, parent, position);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_grid_image)
        ImageView image;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void setItemClickListener(View view, final View itemView, final ViewGroup parent, final int position) {
        // The view id is passed as the event type, which lets the callback tell an item_grid_image
        // tap from an iv_delete tap.
        final int eventType = view.getId();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemClick2(itemView, parent, position, eventType);
                }
            }
        });
    }

    public void loadImages() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Refreshes the grid on the main thread once the background work is done
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.sendToTarget();
            }
        }).start();
    }

}
