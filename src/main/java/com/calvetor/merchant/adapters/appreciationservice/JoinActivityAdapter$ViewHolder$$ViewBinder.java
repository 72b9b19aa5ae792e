/*
 * Binds JoinActivityAdapter.ViewHolder to its row: bind looks up tvTime, tvBookStatus and ivChoose
 * by id and casts each to its type, and unbind nulls all three.
 */
package com.calvetor.merchant.adapters.appreciationservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class JoinActivityAdapter$ViewHolder$$ViewBinder<T extends JoinActivityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id or a view of another class makes the lookup fail with the quoted field
     * description.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        target.tvBookStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBookStatus, "field 'tvBookStatus'"), R.id.tvBookStatus, "field 'tvBookStatus'");
        target.ivChoose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivChoose, "field 'ivChoose'"), R.id.ivChoose, "field 'ivChoose'");
    }

    @Override public void unbind(T target) {
        target.tvTime = null;
        target.tvBookStatus = null;
        target.ivChoose = null;
    }
}
