/*
 * A title-less dialog with a transparent background that shows one CirclePercentView. Callers push
 * values into it through setProgress, and the binding is undone when the view is destroyed.
 */
package com.calvetor.merchant.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class ProgressDialogFragment extends DialogFragment {

    @Bind(R.id.circleView)
    CirclePercentView circleView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        View view = inflater.inflate(R.layout.dialog_progress_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Works only between onCreateView and onDestroyView, because circleView is null outside that
     * window.
     */
    public void setProgress(int progress){
        circleView.setPercent(progress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
