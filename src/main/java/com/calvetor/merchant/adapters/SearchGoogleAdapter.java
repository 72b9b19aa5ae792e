/*
 * getCount and getItem read the public dataList directly, so the screen notifies the adapter after
 * changing it. getLayoutId, createViewHolder and bindData give the row layout, the holder for an
 * inflated row and the text of each row.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.GoogleSearchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Places around a point (Google nearby search): name and vicinity per row. The screen fills
 * dataList itself.
 */
public class SearchGoogleAdapter extends BaseListAdapter<GoogleSearchInfo.ResultsBean, SearchGoogleAdapter.ViewHolder> {

    public List<GoogleSearchInfo.ResultsBean> dataList = new ArrayList<>();

    static class ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvAddress)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public SearchGoogleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // The field is public and can be reassigned, so null counts as no rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public GoogleSearchInfo.ResultsBean getItem(int position) {
        // No null or range check; this is only asked for positions below getCount.
        return dataList.get(position);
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
    public void bindData(ViewHolder holder, int position, GoogleSearchInfo.ResultsBean item) {
        setText(holder.tvName, item.name);
        // Hides the address line when vicinity is null or empty, so the row shows just the name;
        // visibility is set on every bind so a hidden line shows again for the next item that has
        // an address.
        holder.tvAddress.setVisibility(TextUtils.isEmpty(item.vicinity) ? View.GONE : View.VISIBLE);
        setText(holder.tvAddress, item.vicinity);
    }
}
