/*
 * Callback for an item click, with a parent view, a view group, an id and a position.
 */
package com.calvetor.merchant.callback;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener {
    void onItemClick2(View parent, ViewGroup view, int id,int position);
}
