/*
 * Shows places near a point given by the caller and lets the user pick one, which comes back as
 * the activity result. onCreate reads the point and its name from the intent extras, sets up the
 * list and starts an asynchronous POI search. onPoiSearched then fills the adapter and puts the
 * starting place first. Tapping the search row opens SearchPlaceAMapActivity; its result replaces
 * the point and name and runs the search again. NearAddressItemClickListener reads myLatLng,
 * myPlace and adapter when the user taps a row.
 */
package com.calvetor.merchant.activity.amap;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.SearchAMapAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;

public class NearAddressAMapActivity extends BaseActivity implements
        PoiSearch.OnPoiSearchListener {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    ListView listView;

    private AdapterView.OnItemClickListener itemClickListener = new NearAddressItemClickListener(this);
    SearchAMapAdapter adapter;

    /**
     * Centre of the search, read from the myLatLng extra and replaced by a picked search result;
     * it must be set before searchPoi runs, because the search bound is built from it.
     */
    LatLng myLatLng;
    String myPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_address);
        ButterKnife.bind(this);
        myLatLng = getIntent().getParcelableExtra("myLatLng");
        myPlace = getIntent().getStringExtra("myPlace");
        initViews();
        searchPoi("", "", "");
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        adapter = new SearchAMapAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    private void searchPoi(String keyWord, String type, String areaCode) {
        showProgressDialog();
        PoiSearch.Query query = new PoiSearch.Query(keyWord, type, areaCode);
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        // Each search builds a new PoiSearch that asks for the first page of up to 10 items,
        // limited to a 1000-metre circle around myLatLng.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);

        // 设置搜索区域
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(myLatLng.latitude, myLatLng.longitude), 1000));
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        dismissProgressDialog();
        // Only result code 1000 fills the list; any other code just closes the dialog and leaves
        // the list as it was.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                ArrayList<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                adapter.poiItems = poiItems;
                // After a successful search, row 0 is the current place, so
                // NearAddressItemClickListener treats position 0 specially and reads myLatLng and
                // myPlace for it.
                adapter.poiItems.add(0, new PoiItem(myPlace, new LatLonPoint(myLatLng.latitude, myLatLng.longitude), myPlace, myPlace));
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @OnClick(R.id.ll_search)
    public void onClick() {
        // Request code 101 is the only one onActivityResult acts on.
        startActivityForResult(new Intent(mContext, SearchPlaceAMapActivity.class), 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The keys latLng and placeName match what SearchPlaceItemClickListener puts
                    // into its result.
                    myLatLng = data.getParcelableExtra("latLng");
                    myPlace = data.getStringExtra("placeName");
                    // The picked name becomes the keyword, so the new search looks for it around
                    // the new point.
                    searchPoi(myPlace, "", "");
                    break;
            }
        }
    }

}
