/*
 * Deletes the goods selected in a GoodsManageActivity: after closing the dialog, it maps each
 * position in goodsAdapter.selectedPositions to the id of that goodsList entry, joins the ids with
 * commas, and passes the result to MerchantApi.deleteProduct.
 */
package com.calvetor.merchant.activity.manage;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.calvetor.merchant.entitys.manage.GoodsListInfo;
import com.calvetor.merchant.net.MerchantApi;

class GoodsDeleteConfirmListener implements View.OnClickListener {
  final GoodsManageActivity activity;

  final AlertDialog dialog;

  GoodsDeleteConfirmListener(GoodsManageActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
    // Join the ids of all selected goods with commas
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < activity.goodsAdapter.selectedPositions.size(); i++) {
      // Positions are stored as strings; a non-numeric one throws NumberFormatException, and each
      // must index goodsList, whose entries must be GoodsListInfo.DataEntity for the cast.
      int position = Integer.parseInt(activity.goodsAdapter.selectedPositions.get(i));
      builder.append(((GoodsListInfo.DataEntity) activity.goodsList.get(position)).getId() + ",");
    }
    // Example: positions "0" and "2" with ids 11 and 15 build "11,15,", which is trimmed to
    // "11,15"; with nothing selected, the builder stays empty and no request is sent.
    if(!TextUtils.isEmpty(builder.toString())){
      builder.deleteCharAt(builder.toString().length()-1);
    } else {
      return;
    }
    MerchantApi.deleteProduct(builder.toString(),"delGoods",2,activity);
  }
}
