/*
 * Lists goods categories, one name per row. BaseListAdapter inflates item_manage_goods_category,
 * keeps the holder in the row's tag and calls bindData. Rows come from setData.
 */
package com.calvetor.merchant.adapters.manage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.manage.MerchantGoodsCategorytList;

/**
 * Read-only category rows: one name each, no selection and no delete area. Row clicks are handled
 * by the list's item listener.
 */
public class GoodsCategoryManageAdapter extends BaseListAdapter<MerchantGoodsCategorytList.DataEntity, GoodsCategoryManageAdapter.ViewHolder> {

    public GoodsCategoryManageAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_manage_goods_category;
    }

    @Override
    public void bindData(ViewHolder holder, int position, MerchantGoodsCategorytList.DataEntity item) {
        // setText writes "" for a null name, so a reused row never keeps the previous category's
        // text.
        setText(holder.tvName, item.getName());
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;

        /**
         * Runs once per inflated row; on reuse the base adapter reads this holder back from the
         * row's tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
