/*
 * Fills FragmentsHighPraise's pull-to-refresh list and empty-text fields from its inflated layout,
 * and nulls them again. ButterKnife.bind finds this class by the $$ViewBinder suffix on the
 * target's class name and calls bind; ButterKnife.unbind calls unbind.
 */
package com.calvetor.merchant.fragment.comments;

import android.view.View;

import com.calvetor.merchant.R;

public class FragmentsHighPraise$$ViewBinder<T extends com.calvetor.merchant.fragment.comments.FragmentsHighPraise> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout lacks the id, so
        // fragment_comments must contain both ptrComments and tvEmpty.
        view = finder.findRequiredView(source, R.id.ptrComments, "field 'ptrComments'");
        target.ptrComments = finder.castView(view, R.id.ptrComments, "field 'ptrComments'");
        view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    }

    @Override public void unbind(T target) {
        target.ptrComments = null;
        target.tvEmpty = null;
    }
}
