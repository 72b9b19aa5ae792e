/*
 * Gives fragments a layout from getLayoutId, a context captured at attach and a reusable loading
 * dialog. The view is inflated in onCreateView and handed to initViews from onViewCreated, so
 * subclass setup runs after inflation and before the view is shown.
 */
package com.calvetor.merchant.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvetor.merchant.view.LoadingDialog;

/**
 * Base of the paged fragments: inflates getLayoutId(); initViews runs once the subclass has bound
 * its views in onCreateView.
 */
public abstract class BaseFragment extends Fragment {

    public Context context;
    private Dialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Taken from the activity at attach, so it is set before onCreateView runs.
        context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void markLoaded() {
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            // Built on the first call and reused after that; it uses getActivity, so it needs the
            // fragment to be attached.
            progressDialog = LoadingDialog.show(getActivity());
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
