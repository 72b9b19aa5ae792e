package com.calvetor.merchant.activity.appreciationservice;

import com.calvetor.merchant.R;

import java.util.ArrayList;

class AppreciationItemList extends ArrayList<AppreciationServiceActivity.ServiceItem>{
    final AppreciationServiceActivity activity;

    AppreciationItemList(AppreciationServiceActivity activity) {
        this.activity = activity;

        // ServiceItem is an inner class, so each entry is built from the activity instance. The
        // list holds one entry.
        add(activity.new ServiceItem(R.drawable.iv_interlink_pai, R.string.interlinkPai, R.string.interlinkPrompt));
    }
}
