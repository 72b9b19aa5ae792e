/*
 * The screen assigns tips and then calls notifyDataSetChanged, which swaps tips for a filtered
 * list holding only non-null tips that carry a point before the base class is told. Once notified,
 * getCount, getItem and bindData all read that filtered list.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.help.Tip;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Input tips of the AMap place search: name and address per row. The screen replaces tips itself;
 * tips without a point (bus lines, districts) are dropped on refresh, since a row must give a place.
 */
public class SearchTextAMapAdapter extends BaseListAdapter<Tip, SearchTextAMapAdapter.ViewHolder> {

    public List<Tip> tips;

    static class ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvAddress)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public SearchTextAMapAdapter(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged() {
        // Null tips stays null, which getCount treats as zero rows.
        if (tips != null) {
            // A new list is built instead of removing in place, so the list the screen passed in
            // is left as it was and tips then points to the copy.
            List<Tip> places = new ArrayList<>();
            for (Tip tip : tips) {
                // Example: [A with point, null, B without point, C with point] becomes [A, C],
                // giving two rows.
                if (tip != null && tip.getPoint() != null) {
                    places.add(tip);
                }
            }
            tips = places;
        }
        // The base notification comes after the filter, so the list only reads counts and items
        // from the filtered list.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tips == null ? 0 : tips.size();
    }

    /**
     * No null check; only reached for positions below getCount.
     */
    @Override
    public Tip getItem(int position) {
        return tips.get(position);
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
    public void bindData(ViewHolder holder, int position, Tip item) {
        setText(holder.tvName, item.getName());
        // An empty or null address hides the second line; visibility is set on every bind so it
        // returns for the next tip that has one.
        holder.tvAddress.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.GONE : View.VISIBLE);
        setText(holder.tvAddress, item.getAddress());
    }
}
