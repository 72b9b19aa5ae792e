/*
 * Handles a tap in the phone-code list by returning the tapped entry's code as the "phoneCode"
 * extra with RESULT_OK, then closing PhoneCodeActivity.
 */
package com.calvetor.merchant.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PhoneCodeItemClickListener implements AdapterView.OnItemClickListener {
    final PhoneCodeActivity activity;

    PhoneCodeItemClickListener(PhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent data = new Intent();
        // The position indexes activity.phoneCodes, the list the adapter shows, so the row and the
        // returned code match.
        data.putExtra("phoneCode", activity.phoneCodes.get(position).code);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
