package com.calvetor.merchant.activity.appreciationservice;

import com.calvetor.merchant.R;

import java.util.ArrayList;

class AppreciationItemList extends ArrayList<AppreciationServiceActivity.ServiceItem>{
    final AppreciationServiceActivity activity;

    AppreciationItemList(AppreciationServiceActivity activity) {
        this.activity = activity;

        // ServiceItem is an inner class, so each entry is built from the activity instance. The
        // list holds two entries: position 0 Interlink Pai, position 1 merchant AR videos.
        add(activity.new ServiceItem(R.drawable.iv_interlink_pai, R.string.interlinkPai, R.string.interlinkPrompt));
        add(activity.new ServiceItem(R.drawable.iv_merchant_video, R.string.merchantVideo, R.string.merchantVideoPrompt));
    }
}
