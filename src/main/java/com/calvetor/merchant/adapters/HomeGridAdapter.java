/*
 * Shows HomeItem entries as grid cells with the item_home_adapter layout, keeping each cell's icon
 * and label in a ButterKnife-bound ViewHolder. bindData sets the image from the item's drawable id
 * and the label from its string resource id; bindView does nothing.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.HomeItem;

public class HomeGridAdapter extends BaseListAdapter<HomeItem, HomeGridAdapter.ViewHolder> {
    private Context context;
    public HomeGridAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public HomeGridAdapter.ViewHolder createViewHolder(View rootView) {
        return new HomeGridAdapter.ViewHolder(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_adapter;
    }

    @Override
    public void bindView(HomeGridAdapter.ViewHolder holder, View rootView, ViewGroup parent, int position) {

    }

    @Override
    public void bindData(HomeGridAdapter.ViewHolder holder, int position, HomeItem item) {
        // Zero is not a valid Android resource id. An item with a zero icon id or a zero name id
        // is skipped, and the cell's views are left as they are.
        if(item.getIconId() !=0 && item.getIconNameId() !=0){
            holder.homeIcon.setImageResource(item.getIconId());
            holder.tvName.setText(context.getResources().getString(item.getIconNameId()));
        }
    }

    static class ViewHolder {
        @Bind(R.id.homeIcon)
        ImageView homeIcon;
        @Bind(R.id.tvName)
        TextView tvName;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
