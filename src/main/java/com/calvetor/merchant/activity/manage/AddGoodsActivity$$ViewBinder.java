/*
 * ButterKnife view binder for the goods add/edit screen. bind looks up each annotated view by
 * resource ID in the given source and casts it into the matching field of the target. unbind sets
 * the same sixteen fields back to null, so the activity stops holding references to its views.
 * Both methods work directly on the target's package-visible fields, so the field names and types
 * here must match the @Bind declarations in the activity.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import com.calvetor.merchant.R;

public class AddGoodsActivity$$ViewBinder<T extends com.calvetor.merchant.activity.manage.AddGoodsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. findRequiredView throws if the ID is absent from the source, and
     * castView throws if the view is not of the field's type. Binding then stops at that view:
     * earlier fields are set and later ones stay null. The quoted field name passed with each call
     * is only used in those error messages.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.etDescription, "field 'etDescription'");
        target.etDescription = finder.castView(view, R.id.etDescription, "field 'etDescription'");
        view = finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'");
        target.tvInputNum = finder.castView(view, R.id.tvInputNum, "field 'tvInputNum'");
        view = finder.findRequiredView(source, R.id.flDescription, "field 'flDescription'");
        target.flDescription = finder.castView(view, R.id.flDescription, "field 'flDescription'");
        // The resource ID uses underscores but the field is camel case. The quoted text names the
        // field, not the ID, so that any error points at the Java side.
        view = finder.findRequiredView(source, R.id.ptr_good_detail, "field 'ptrGoodDetail'");
        target.ptrGoodDetail = finder.castView(view, R.id.ptr_good_detail, "field 'ptrGoodDetail'");
        view = finder.findRequiredView(source, R.id.tv_select_category, "field 'tvSelectCategory'");
        target.tvSelectCategory = finder.castView(view, R.id.tv_select_category, "field 'tvSelectCategory'");
        view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
        target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
        view = finder.findRequiredView(source, R.id.etProductName, "field 'etProductName'");
        target.etProductName = finder.castView(view, R.id.etProductName, "field 'etProductName'");
        view = finder.findRequiredView(source, R.id.etProductPrice, "field 'etProductPrice'");
        target.etProductPrice = finder.castView(view, R.id.etProductPrice, "field 'etProductPrice'");
        view = finder.findRequiredView(source, R.id.etStock, "field 'etStock'");
        target.etStock = finder.castView(view, R.id.etStock, "field 'etStock'");
        view = finder.findRequiredView(source, R.id.etProductProfitRate, "field 'etProductProfitRate'");
        target.etProductProfitRate = finder.castView(view, R.id.etProductProfitRate, "field 'etProductProfitRate'");
        view = finder.findRequiredView(source, R.id.tb_is_onsale, "field 'tbIsOnsale'");
        target.tbIsOnsale = finder.castView(view, R.id.tb_is_onsale, "field 'tbIsOnsale'");
        view = finder.findRequiredView(source, R.id.flRoot, "field 'flRoot'");
        target.flRoot = finder.castView(view, R.id.flRoot, "field 'flRoot'");
        view = finder.findRequiredView(source, R.id.modifyInventory, "field 'modifyInventory'");
        target.modifyInventory = finder.castView(view, R.id.modifyInventory, "field 'modifyInventory'");
    }

    /**
     * Clears exactly the fields bind assigned, in the same order. It only drops the references and
     * does not remove listeners that the activity registered on those views.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.textView = null;
        target.gridView = null;
        target.etDescription = null;
        target.tvInputNum = null;
        target.flDescription = null;
        target.ptrGoodDetail = null;
        target.tvSelectCategory = null;
        target.uploadView = null;
        target.etProductName = null;
        target.etProductPrice = null;
        target.etStock = null;
        target.etProductProfitRate = null;
        target.tbIsOnsale = null;
        target.flRoot = null;
        target.modifyInventory = null;
    }
}
