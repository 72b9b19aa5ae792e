/*
 * Lists places around a point for the user to pick. onCreate reads the point and its name from the
 * starting intent and runs a nearby search, and onSuccess fills the adapter with the point itself
 * followed by up to ten results. NearAddressItemClickListener reads location, placeName and
 * adapter.dataList to return the tapped row. The search button opens SearchPlaceGoogleActivity,
 * whose result replaces the point and runs the search again.
 */
package com.calvetor.merchant.activity.google;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.SearchGoogleAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.entitys.GoogleSearchInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class NearAddressGoogleActivity extends BaseActivity implements NetCallback {
    SearchGoogleAdapter adapter;
    /**
     * Centre of the search and source of row 0; set from the myLatLng extra and replaced after a
     * successful place search.
     */
    LatLng location;
    @Bind(R.id.listView)
    ListView listView;
    /**
     * Label for row 0; set from the myPlace extra and replaced together with location.
     */
    String placeName;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_address);
        ButterKnife.bind(this);
        this.location = getIntent().getParcelableExtra("myLatLng");
        this.placeName = getIntent().getStringExtra("myPlace");
        setupViews();
        searchNearby();
    }

    private void setupViews() {
        this.titleBar.setOnBackListener(this);
        this.adapter = new SearchGoogleAdapter(this);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this.itemClickListener);
    }

    /**
     * Field initializers run during construction, so this listener already exists when onCreate
     * calls setupViews.
     */
    private AdapterView.OnItemClickListener itemClickListener = new NearAddressItemClickListener(this);

    private void searchNearby() {
        showProgressDialog();
        // Searches around location with radius argument 1000. The reply arrives in onSuccess
        // or onError.
        MerchantApi.searchNearbyGoogle(this, this.location, 1000);
    }

    @Override
    public void onSuccess(Object info, int requestType) {
        int i = 0;
        try {
            dismissProgressDialog();
            GoogleSearchInfo searchInfo = (GoogleSearchInfo) info;
            // When isSuccess is false the dialog is still dismissed, but the list keeps its
            // previous rows.
            if (searchInfo.isSuccess()) {
                GoogleSearchInfo.ResultsBean resultsBean;
                // Keep only the first ten results
                if (searchInfo.results.size() > 10) {
                    List<GoogleSearchInfo.ResultsBean> lis = new ArrayList<>();
                    // For example, 14 results become results 0 to 9, which gives 11 rows once the
                    // current place is added.
                    while (i < 10) {
                        lis.add(searchInfo.results.get(i));
                        i++;
                    }
                    searchInfo.results = lis;
                }
                // Clearing first makes each reply replace the whole list instead of adding to it.
                this.adapter.dataList.clear();
                // The current place is always the first entry
                resultsBean = new GoogleSearchInfo.ResultsBean();
                resultsBean.name = this.placeName;
                // Row 0 has an empty vicinity, and its coordinates are copied from location.
                resultsBean.vicinity = "";
                resultsBean.geometry = new GoogleSearchInfo.ResultsBean.GeometryBean();
                resultsBean.geometry.location = new GoogleSearchInfo.ResultsBean.GeometryBean.LocationBean();
                resultsBean.geometry.location.lng = this.location.longitude;
                resultsBean.geometry.location.lat = this.location.latitude;
                this.adapter.dataList.add(0, resultsBean);
                this.adapter.dataList.addAll(searchInfo.results);
                this.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any failure here, such as a reply of another type, is printed and otherwise ignored;
            // the dialog was already dismissed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, int requestType) {
        try {
            dismissProgressDialog();
            // NetErrorHelper turns the Volley error into the toast text.
            ToastUtil.showToast(NetErrorHelper.getErrorMessage(error, this.mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({2131493558})
    public void onClick() {
        // Request code 101 is the one onActivityResult checks for.
        startActivityForResult(new Intent(this.mContext, SearchPlaceGoogleActivity.class), 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves location, name and list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // SearchPlaceItemClickListener supplies these latLng and placeName extras, and
                    // the list then refreshes around the new point.
                    this.location = data.getParcelableExtra("latLng");
                    this.placeName = data.getStringExtra("placeName");
                    searchNearby();
                    return;
                default:
                    return;
            }
        }
    }
}
