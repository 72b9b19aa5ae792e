/*
 * Lists goods rows, each with an AddSubView stepper whose value is kept per position in an int
 * array and shown in tvGoodsNumber; stepper changes write the array and redraw the list.
 */
package com.calvetor.merchant.adapters.manage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.view.AddSubView;

import java.util.List;

/**
 * 修改商品信息---adapter
 *
 */
public class ModifyGoodsListAdapter extends BaseListAdapter<String, ModifyGoodsListAdapter.ViewHolder> implements AddSubView.OnNumberChangeListener {
    /**
     * One count per row, all starting at 0 and sized once in the constructor, so the data must not
     * grow beyond the original list size or bindData and the callbacks index past the end.
     */
    private int[] quantities = null;

    public ModifyGoodsListAdapter(Context context, List<String> list) {
        super(context);
        setData(list);
        quantities = new int[list.size()];
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_list_modify;
    }


    @Override
    public void bindData(ViewHolder holder, int position, String imageUrl) {
        // Shows the stored count, so a row never touched reads 0.
        holder.tvGoodsNumber.setText(String.format("%s", quantities[position]));
    }

    @Override
    public void bindView(ViewHolder holder, View view, ViewGroup parent, int position) {
        // The stepper reports back with this row's position, which selects the slot in quantities.
        holder.addSubView.setListener(this, position);
    }

    @Override
    public void onAdd(int quantity, int position) {
        // Stores the stepper's new value and redraws so tvGoodsNumber shows it; onSub does the
        // same for decreases.
        quantities[position] = quantity;
        notifyDataSetChanged();
    }

    @Override
    public void onSub(int quantity, int position) {
        quantities[position] = quantity;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.ivGoods)
        ImageView ivGoods;
        @Bind(R.id.tvGoodsName)
        TextView tvGoodsName;
        @Bind(R.id.tvGoodsNumber)
        TextView tvGoodsNumber;
        @Bind(R.id.addSubView)
        AddSubView addSubView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
