/*
 * Callback for an item long click, with a parent view, a view group, an id and a position.
 */
package com.calvetor.merchant.callback;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemLongClickListener {
    void onItemLongClick(View parent, ViewGroup view, int id,int position);
}
