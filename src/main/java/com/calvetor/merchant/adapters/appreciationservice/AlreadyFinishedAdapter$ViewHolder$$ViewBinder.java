/*
 * Connects AlreadyFinishedAdapter.ViewHolder to the views of one row: bind looks up ten views by
 * id in the given source and stores each in the matching holder field, and unbind sets the same
 * ten fields back to null. ButterKnife.bind in the holder's constructor drives this class, so
 * every field assigned here has to exist in the holder and must not be private.
 */
package com.calvetor.merchant.adapters.appreciationservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;

public class AlreadyFinishedAdapter$ViewHolder$$ViewBinder<T extends AlreadyFinishedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The Finder does the lookup on source. findRequiredView fails with the quoted field
     * description when the row layout lacks the id, and castView fails the same way when the view
     * found is not the type named in the cast. Renaming one of these ids or changing its view
     * class in the layout therefore breaks binding here first.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvActivityNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_activityNumber, "field 'tvActivityNumber'"), R.id.tv_activityNumber, "field 'tvActivityNumber'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        target.llQrcode = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode'"), R.id.ll_qrcode, "field 'llQrcode'");
        target.ivAvatar = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvActDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_actDate, "field 'tvActDate'"), R.id.tv_actDate, "field 'tvActDate'");
        target.tvActTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_actTime, "field 'tvActTime'"), R.id.tv_actTime, "field 'tvActTime'");
        target.tvPublicNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_public_num, "field 'tvPublicNum'"), R.id.tv_public_num, "field 'tvPublicNum'");
        target.tvBonusAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bonus_amount, "field 'tvBonusAmount'"), R.id.tv_bonus_amount, "field 'tvBonusAmount'");
        target.rlPublicNumber = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_public_number, "field 'rlPublicNumber'"), R.id.rl_public_number, "field 'rlPublicNumber'");
    }

    /**
     * Clearing every reference keeps a holder that outlives its row from holding the old views
     * alive; the holder must be bound again before any field is read.
     */
    @Override public void unbind(T target) {
        target.tvActivityNumber = null;
        target.tvState = null;
        target.llQrcode = null;
        target.ivAvatar = null;
        target.tvTitle = null;
        target.tvActDate = null;
        target.tvActTime = null;
        target.tvPublicNum = null;
        target.tvBonusAmount = null;
        target.rlPublicNumber = null;
    }
}
