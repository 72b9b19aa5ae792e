/*
 * Callback for a selected adapter item, with its position and an int id.
 */
package com.calvetor.merchant.callback;

import android.view.View;
import android.widget.AdapterView;

public interface OnAdapterItemSelectListener {
    void onItemSelected(AdapterView<?> parent, View view, int position, int id);

}
