/*
 * Lists goods categories on top of BaseListAdapter, which takes the row layout from getLayoutId
 * and the holder from onCreateViewHolder, then passes rows back through the untyped bindView and
 * bindData. Selected rows are tracked as position strings in selectedPositions. Tapping the select
 * icon goes to a CategoryItemClickListener, and tapping the delete area goes to a
 * CategoryRemoveClickListener. selectAll, clearSelection and setList change the state and then
 * redraw.
 */
package com.calvetor.merchant.adapters.manage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.entitys.manage.MerchantGoodsCategorytList;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryManageNextAdapter extends BaseListAdapter {
    Context context;
    OnItemClickListener listener;
    /**
     * Holds positions as decimal strings such as "3"; nothing here prevents duplicate entries.
     */
    public ArrayList<String> selectedPositions = new ArrayList<>();

    public GoodsCategoryManageNextAdapter(Context c, OnItemClickListener listener) {
        super(c);
        context = c;
        this.listener = listener;
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_manage_goods_category_next;
    }

    public void bindViewHolder(ViewHolder v, View convertView, ViewGroup parent, int position) {
        bindClickListener(v.llDelete, convertView, parent, position);
        // Only the last row hides its divider; with 5 items, position 4 hides it and positions 0
        // to 3 show it.
        if (position == list.size() - 1) {
            v.divLine.setVisibility(View.GONE);
        } else {
            v.divLine.setVisibility(View.VISIBLE);
        }
        // The icon is reset to unselected first because rows are reused; it then switches to
        // selected if any stored string equals this position.
        v.cbSelect.setImageResource(R.drawable.ic_select_no);
        for (String s : selectedPositions) {
            if (s.equals("" + position)) {
                v.cbSelect.setImageResource(R.drawable.ic_select_sl);
            }
        }
        v.cbSelect.setOnClickListener(new CategoryItemClickListener(this, position));
    }

    private void bindClickListener(View v, View convertView, final ViewGroup parent, int position) {
        int childId = v.getId();
        v.setOnClickListener(new CategoryRemoveClickListener(this, convertView, parent, position, childId));
    }

    /**
     * Only the name is drawn here; selection state and the divider are handled in bindViewHolder.
     */
    public void bindData(ViewHolder v, int position, MerchantGoodsCategorytList.DataEntity t) {
        v.tvName.setText(t.getName());
    }

    static class ViewHolder {
        @Bind(R.id.cb_select)
        ImageView cbSelect;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;
        @Bind(R.id.llDelete)
        LinearLayout llDelete;
        @Bind(R.id.div_line)
        View divLine;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Casts the base class's untyped arguments; an item that is not a DataEntity throws
     * ClassCastException.
     */
    @Override
    public void bindData(Object holder, int position, Object t) {
        bindData((ViewHolder) holder, position, (MerchantGoodsCategorytList.DataEntity) t);
    }

    @Override
    public void bindView(Object holder, View convertView, ViewGroup parent, int position) {
        bindViewHolder((ViewHolder) holder, convertView, parent, position);
    }

    public Object onCreateViewHolder(View convertView) {
        return createViewHolder(convertView);
    }

    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * Each add(i, ...) goes into a just-cleared list, so it appends in order: 3 items give "0",
     * "1", "2".
     */
    public void selectAll() {
        selectedPositions.clear();
        for (int i = 0; i < list.size(); i++) {
            selectedPositions.add(i, "" + i);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setList(List tList) {
        // The super call runs first, then the list is assigned here and the rows are redrawn.
        super.setList(tList);
        list = tList;
        notifyDataSetChanged();
    }

}
