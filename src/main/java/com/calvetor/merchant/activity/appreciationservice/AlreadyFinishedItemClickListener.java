/*
 * Opens BookDetailActivity for a tapped row of the finished list. It passes the row's entry id as
 * "giveId" and sets "isAlreadyFinished" to true.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AlreadyFinishedItemClickListener implements AdapterView.OnItemClickListener{
    final AlreadyFinishedActivity activity;

    AlreadyFinishedItemClickListener(AlreadyFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity.mContext, BookDetailActivity.class);
        // Row positions run one ahead of dataList: the row at position 3 reads entry 2.
        intent.putExtra("giveId", activity.dataList.get(position - 1).getId());
        intent.putExtra("isAlreadyFinished", true);
        activity.startActivity(intent);
    }
}
