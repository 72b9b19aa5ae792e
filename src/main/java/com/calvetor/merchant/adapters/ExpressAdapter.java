/*
 * Count, items and ids come straight from the public dataList, so the screen notifies the adapter
 * after changing it. getView inflates item_express only for new rows, caches a ViewHolder in the
 * view's tag and rewrites just the name on reuse.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.entitys.ExpressInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Courier rows showing each company's name. dataList is filled in place by the paged loader.
 */
public class ExpressAdapter<T extends ExpressInfo> extends BaseAdapter {

    public List<T> dataList = new ArrayList<T>();
    private LayoutInflater inflater;

    public ExpressAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in the tag, so ButterKnife lookups happen
        // only for freshly inflated rows.
        if (convertView == null) {
            // attachToRoot false takes layout params from the parent while leaving it to the list
            // to add the row.
            convertView = inflater.inflate(R.layout.item_express, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call because a reused row still shows the previous company's name.
        holder.tvExpressName.setText(dataList.get(position).expressName);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tvExpressName)
        TextView tvExpressName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
