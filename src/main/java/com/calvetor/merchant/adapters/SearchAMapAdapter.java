package com.calvetor.merchant.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;

import java.util.ArrayList;

/**
 * Places around a point (AMap POI search): title and snippet per row. The screen replaces
 * poiItems itself, so the rows come from that field; null shows no rows.
 */
public class SearchAMapAdapter extends BaseListAdapter<PoiItem, SearchAMapAdapter.ViewHolder> {

    public ArrayList<PoiItem> poiItems;

    static class ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvAddress)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public SearchAMapAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return poiItems == null ? 0 : poiItems.size();
    }

    @Override
    public PoiItem getItem(int position) {
        return poiItems.get(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_place;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindData(ViewHolder holder, int position, PoiItem item) {
        setText(holder.tvName, item.getTitle());
        // Row 0 (the current place) carries its name as snippet too; it is shown once.
        boolean sameAsTitle = TextUtils.equals(item.getTitle(), item.getSnippet());
        holder.tvAddress.setVisibility(TextUtils.isEmpty(item.getSnippet()) || sameAsTitle ? View.GONE : View.VISIBLE);
        setText(holder.tvAddress, item.getSnippet());
    }
}
