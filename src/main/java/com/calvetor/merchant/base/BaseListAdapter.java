/*
 * A subclass names a row layout, builds a holder for an inflated row, and fills the holder from
 * one item. getView inflates only when the list view offers no reused row, keeps the holder in the
 * row's tag, then calls bindData and the bindView hook. setData swaps in the caller's list and
 * refreshes. The text helpers map null to an empty string.
 */
package com.calvetor.merchant.base;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of T: inflates getLayoutId() once per row, keeps the holder made by
 * createViewHolder in the row's tag, then calls bindData and bindView.
 */
public abstract class BaseListAdapter<T, VH> extends BaseAdapter {

    public Context context;
    /**
     * Starts empty. setData replaces it with the caller's own list object, not a copy, so later
     * changes to that list appear after notifyDataSetChanged.
     */
    public List<T> list = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View rootView);

    public abstract void bindData(VH holder, int position, T item);

    /** Per-row hook after bindData; nothing by default. */
    public void bindView(VH holder, View rootView, ViewGroup parent, int position) {
    }

    public void setData(List<T> data) {
        // A null argument becomes a fresh empty list, so setData never leaves list null.
        list = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setList(List<T> data) {
        setData(data);
    }

    public List<T> getData() {
        return list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = createViewHolder(convertView);
            // The holder is kept in the tag so a reused row skips the view lookups. The else
            // branch casts the tag back, so every convertView must come from this adapter.
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        // Runs on every call, for new and reused rows alike, so bindData must set every view it
        // touches.
        bindData(holder, position, getItem(position));
        bindView(holder, convertView, parent, position);
        return convertView;
    }

    public String getString(int id) {
        return context.getResources().getString(id);
    }

    public String getResString(int id) {
        return getString(id);
    }

    public int getColor(int id) {
        return context.getResources().getColor(id);
    }

    public int colorValue(int id) {
        return getColor(id);
    }

    public void setText(TextView textView, String text) {
        // Unlike BaseActivity.setTextViewData there is no null check on the view; null text
        // becomes "".
        textView.setText(text == null ? "" : text);
    }

    public void setHtmlText(TextView textView, String html) {
        textView.setText(Html.fromHtml(html == null ? "" : html));
    }

    /** The coloured π unit, as BaseActivity.getUnitPai. */
    public String getColorString(int colorRes) {
        return "<font color=" + getColor(colorRes) + ">π</font>";
    }

    public String colorSuffix(int colorRes) {
        return getColorString(colorRes);
    }
}
