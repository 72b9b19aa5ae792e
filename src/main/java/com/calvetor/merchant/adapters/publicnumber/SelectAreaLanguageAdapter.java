/*
 * Lists the entries from AppCache.getEnLanguages, one item_select_area_language row each, showing
 * each entry's value. It plugs into BaseListAdapter through its hooks: getLayoutId names the row
 * layout, createViewHolder wraps the inflated view, and bindData sets the text. The data is set
 * once, in the constructor.
 */
package com.calvetor.merchant.adapters.publicnumber;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.GlobalParamInfo;
import com.calvetor.merchant.utils.AppCache;

public class SelectAreaLanguageAdapter extends BaseListAdapter<GlobalParamInfo.LanguageBean.EnBean, SelectAreaLanguageAdapter.ViewHolder> {
    public SelectAreaLanguageAdapter(Context c) {
        super(c);
        setData(AppCache.getEnLanguages());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_area_language;
    }

    @Override
    public void bindData(ViewHolder holder, int i, GlobalParamInfo.LanguageBean.EnBean item) {
        setText(holder.tvAreaLanguage, item.value);
    }

    /**
     * All binding happens in bindData, so this hook is left empty.
     */
    @Override
    public void bindView(ViewHolder holder, View convertView, ViewGroup parent, int position) {

    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Binds its annotated field from the row view when it is built, so createViewHolder returns a
     * holder that is ready to use.
     */
    static class ViewHolder {
        @Bind(R.id.tvAreaLanguage)
        TextView tvAreaLanguage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
