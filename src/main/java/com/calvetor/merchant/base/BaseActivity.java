/*
 * Sets up every activity: onCreate takes the context and the application's preference store and
 * registers the activity with the application. onDestroy dismisses any loading dialog, then
 * unregisters it. The loading dialog is built once and reused, and the text helpers turn null into
 * an empty string. The start helpers build an explicit intent, let an IntentConfigurer add extras,
 * and start it with or without a request code. The TitleBar back action finishes the screen, while
 * the other hooks do nothing until overridden.
 */
package com.calvetor.merchant.base;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calvetor.merchant.MerchantApplication;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.utils.PreferenceHelper;
import com.calvetor.merchant.view.LoadingDialog;
import com.calvetor.merchant.view.TitleBar;

/**
 * Base of every screen: context and preference store, the loading dialog, resource and text
 * helpers, intent helpers and the default TitleBar actions. Each activity adds itself to the
 * application's activity list while it lives.
 */
public class BaseActivity extends FragmentActivity implements TitleBar.OnBackListener,
        TitleBar.OnRightBtnClickListener, TitleBar.OnRightImageClickListener {

    /**
     * Same object as this; set in onCreate and null before it.
     */
    public Context mContext;
    /**
     * The preference store held by the application object, the same instance for every activity.
     */
    public PreferenceHelper mSpUtil;
    /**
     * Built on the first showProgressDialog and reused for the activity's life.
     */
    private Dialog progressDialog;

    /**
     * Fills in the extras of an intent built by start(...).
     */
    public interface IntentConfigurer {
        void configure(Intent intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mSpUtil = MerchantApplication.getInstance().dataStore;
        // Paired with removeActivity in onDestroy, so the activity stays in the application's list
        // from creation until it is destroyed.
        MerchantApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed first, since a dialog still showing on a destroyed activity leaks its window.
        dismissProgressDialog();
        MerchantApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            // Built only once; later calls reuse the same dialog.
            progressDialog = LoadingDialog.show(this);
        }
        // Showing a dialog for a finishing activity can fail with a bad window token, so it is
        // skipped then. The isShowing check keeps repeated calls from showing it twice.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public String getStringResources(int id) {
        return getResources().getString(id);
    }

    public int getColorResources(int id) {
        return getResources().getColor(id);
    }

    public void setTextViewData(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }

    public void setTextViewHtmlData(TextView textView, String html) {
        if (textView != null) {
            // Html.fromHtml gets "" for null, so the view is cleared instead of failing.
            textView.setText(Html.fromHtml(html == null ? "" : html));
        }
    }

    public void setEditTextData(TextView editText, String text) {
        setTextViewData(editText, text);
        if (editText instanceof EditText) {
            ((EditText) editText).setSelection(editText.getText().length());
        }
    }

    /** The coloured π unit, appended to an amount shown through setTextViewHtmlData. */
    public String getUnitPai(int colorRes) {
        // The colour goes into the font tag as a signed decimal int, not as a #RRGGBB string;
        // opaque black, for example, is written as -16777216.
        return "<font color=" + getColorResources(colorRes) + ">π</font>";
    }

    public void hideKeyboard() {
        // With no focused view it falls back to the decor view, whose window token still lets the
        // keyboard be hidden.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void startIntent(Class clz) {
        startActivity(new Intent(this, clz));
    }

    public void start(Class clz, int requestCode) {
        startActivityForResult(new Intent(this, clz), requestCode);
    }

    public void start(Class clz, IntentConfigurer configurer) {
        Intent intent = new Intent(this, clz);
        // The configurer runs before the start, so all extras are in place when the intent is
        // sent. A null configurer throws here.
        configurer.configure(intent);
        startActivity(intent);
    }

    public void start(Class clz, IntentConfigurer configurer, int requestCode) {
        Intent intent = new Intent(this, clz);
        configurer.configure(intent);
        startActivityForResult(intent, requestCode);
    }

    /** Puts the text on the clipboard. */
    public void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label, and the clipboard service comes from the passed context, not from
        // this activity.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Starts the list's pull-down refresh as if the user had pulled. */
    public void listViewAutoRefresh(PullToRefreshListView listView) {
        listView.setRefreshing();
    }

    @Override
    public void onBack(TitleBar v) {
        // Default back action closes the screen; subclasses override onBack to change it.
        finish();
    }

    @Override
    public void onRightBtnClick(TitleBar v) {
    }

    @Override
    public void onRightImageClick(TitleBar v) {
    }

    /** EventBus handler; subclasses that register themselves override it. */
    public void onEventMainThread(BaseEvent event) {
    }
}
