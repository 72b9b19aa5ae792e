/*
 * Binds each view field of EditPublicNumInfoActivity to its view in the inflated layout, wires
 * click handling, and clears those fields again on unbind. bind does one required lookup per field
 * by resource id, casts the view to the field's declared type and stores it on the target. The
 * rows for head, discovery account and area language also get a listener that forwards to
 * target.onClick. The activity calls bind from onCreate after setContentView, because every lookup
 * needs the layout to exist.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;

public class EditPublicNumInfoActivity$$ViewBinder<T extends EditPublicNumInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup, so each setOnClickListener call must come
        // right after the lookup whose view it belongs to.
        View view;
        // The last argument only names the field for the error raised when the id is absent from
        // the layout or the view has another type.
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        target.ivHead = (RoundedImageView) finder.castView(view, R.id.ivHead, "field 'ivHead'");
        view = (View) finder.findRequiredView(source, R.id.cetPublicNumberName, "field 'cetPublicNumberName'");
        target.cetPublicNumberName = (ClearEditText) finder.castView(view, R.id.cetPublicNumberName,
                "field 'cetPublicNumberName'");
        view = (View) finder.findRequiredView(source, R.id.tvDiscoveryAccount, "field 'tvDiscoveryAccount'");
        target.tvDiscoveryAccount = (TextView) finder.castView(view, R.id.tvDiscoveryAccount, "field 'tvDiscoveryAccount'");
        view = (View) finder.findRequiredView(source, R.id.llDiscoveryAccount, "field 'llDiscoveryAccount' and method 'onClick'");
        target.llDiscoveryAccount = (LinearLayout) finder.castView(view, R.id.llDiscoveryAccount, "field 'llDiscoveryAccount'");
        // A debouncing listener drops a click that arrives while an earlier one is still pending,
        // so a double tap opens the discovery picker once; the same holds for the other two rows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvAreaLanguage, "field 'tvAreaLanguage'");
        target.tvAreaLanguage = (TextView) finder.castView(view, R.id.tvAreaLanguage, "field 'tvAreaLanguage'");
        view = (View) finder.findRequiredView(source, R.id.llAreaLanguage, "field 'llAreaLanguage' and method 'onClick'");
        target.llAreaLanguage = (LinearLayout) finder.castView(view, R.id.llAreaLanguage, "field 'llAreaLanguage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.etIntroduce, "field 'etIntroduce'");
        target.etIntroduce = (EditText) finder.castView(view, R.id.etIntroduce, "field 'etIntroduce'");
        view = (View) finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'");
        target.tvInputNum = (TextView) finder.castView(view, R.id.tvInputNum, "field 'tvInputNum'");
        view = (View) finder.findRequiredView(source, R.id.flDescription, "field 'flDescription'");
        target.flDescription = (FrameLayout) finder.castView(view, R.id.flDescription, "field 'flDescription'");
        view = (View) finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
        target.tvDescription = (TextView) finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
        view = (View) finder.findRequiredView(source, R.id.llHead, "field 'llHead' and method 'onClick'");
        target.llHead = (RelativeLayout) finder.castView(view, R.id.llHead, "field 'llHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
        // uploadView is the photo source popup that the activity shows when the head row is
        // tapped.
        target.uploadView = (UploadPopupView) finder.castView(view, R.id.uploadView, "field 'uploadView'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners set in bind stay attached to their
        // views.
        target.titleBar = null;
        target.ivHead = null;
        target.cetPublicNumberName = null;
        target.tvDiscoveryAccount = null;
        target.llDiscoveryAccount = null;
        target.tvAreaLanguage = null;
        target.llAreaLanguage = null;
        target.etIntroduce = null;
        target.tvInputNum = null;
        target.flDescription = null;
        target.tvDescription = null;
        target.llHead = null;
        target.uploadView = null;
    }
}
