/*
 * Lets the user type a place name, fetches input tips for it asynchronously and lists them, so
 * that a tap can return a coordinate and name to the caller. The confirm button's onClick checks
 * the trimmed text and calls searchTips. SearchTipsListener then puts the tips into tipsAdapter,
 * and SearchPlaceItemClickListener turns a tapped tip into the result.
 */
package com.calvetor.merchant.activity.amap;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.SearchTextAMapAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

public class SearchPlaceAMapActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.et_place)
    EditText etPlace;

    /**
     * Shared with SearchTipsListener, which replaces its tips list, and with
     * SearchPlaceItemClickListener, which reads from that list.
     */
    SearchTextAMapAdapter tipsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_place);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        titleBar.setOnBackListener(this);
        tipsAdapter = new SearchTextAMapAdapter(this);
        listView.setAdapter(tipsAdapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Field initializers run before onCreate, so this listener already exists when initViews
     * attaches it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new SearchPlaceItemClickListener(this);

    private void searchTips(String keyWord) {
        showProgressDialog();
        InputtipsQuery inputQuery = new InputtipsQuery(keyWord, "");
        // City limiting is turned off, so tips may come from outside the current city.
        inputQuery.setCityLimit(false);// 不限制在当前城市
        Inputtips inputTips = new Inputtips(this, inputQuery);
        inputTips.setInputtipsListener(new SearchTipsListener(SearchPlaceAMapActivity.this));
        inputTips.requestInputtipsAsyn();
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        String place = etPlace.getText().toString().trim();

        // Blank or whitespace-only input shows a toast and sends no request.
        if (TextUtils.isEmpty(place)) {
            ToastUtil.showToast(mContext.getResources().getString(R.string.placeIsEmpty));
            return;
        }

        searchTips(place);

    }

}
