/*
 * Text search for a place. The confirm button sends the trimmed input to a text search, onSuccess
 * shows up to ten matches, and SearchPlaceItemClickListener returns the tapped match to the
 * caller. No search runs until the user confirms, so the list starts empty.
 */
package com.calvetor.merchant.activity.google;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.SearchTextGoogleAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.GoogleSearchInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SearchPlaceGoogleActivity extends BaseActivity implements NetCallback {
    SearchTextGoogleAdapter adapter;
    @Bind(R.id.et_place)
    EditText etPlace;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_place);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        this.titleBar.setOnBackListener(this);
        this.adapter = new SearchTextGoogleAdapter(this);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this.itemClickListener);
    }

    /**
     * Created during construction, so it is ready when setupViews runs in onCreate.
     */
    private AdapterView.OnItemClickListener itemClickListener = new SearchPlaceItemClickListener(this);

    private void searchPlaces(String place) {
        // The dialog is dismissed by whichever of onSuccess or onError receives the reply.
        showProgressDialog();
        MerchantApi.searchTextGoogle(this, place);
    }

    @OnClick({2131493276})
    public void onClick() {
        // Because the text is trimmed first, input of only spaces counts as empty and shows the
        // placeIsEmpty toast instead of searching.
        String place = this.etPlace.getText().toString().trim();
        if (TextUtils.isEmpty(place)) {
            ToastUtil.showToast(this.mContext.getString(R.string.placeIsEmpty));
        } else {
            searchPlaces(place);
        }
    }

    @Override
    public void onSuccess(Object info, int requestType) {
        try {
            dismissProgressDialog();
            GoogleSearchInfo searchInfo = (GoogleSearchInfo) info;
            // A reply that is not successful leaves the previous matches on screen.
            if (searchInfo.isSuccess()) {
                // Keep only the first ten results
                if (searchInfo.results.size() > 10) {
                    List<GoogleSearchInfo.ResultsBean> list = new ArrayList<>();
                    for (int i = 0; i < 10; i++) {
                        list.add(searchInfo.results.get(i));
                    }
                    searchInfo.results = list;
                }
                // Each reply replaces the whole list, so 25 matches leave rows 0 to 9.
                this.adapter.dataList.clear();
                this.adapter.dataList.addAll(searchInfo.results);
                this.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Failures while handling the reply are printed and dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        try {
            dismissProgressDialog();
            // The message comes from NetErrorHelper for the given Volley error.
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, this.mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
