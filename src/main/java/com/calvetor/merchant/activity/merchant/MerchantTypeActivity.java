/*
 * Shows the merchant type names from the string array resource as a list and marks the name that
 * the caller passed in "merchantType". Tapping a row returns that row's name in the same extra
 * with RESULT_OK and closes the screen. MerchantApplyActivity later maps that name to a type code.
 */
package com.calvetor.merchant.activity.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.MerchantTypeAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户类别选择页面.
 */
public class MerchantTypeActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    ListView listView;

    MerchantTypeAdapter adapter;
    List<String> merchantTypes = new ArrayList<>();

    /**
     * getStringExtra returns null when the caller sends no "merchantType", which replaces this
     * initial empty string.
     */
    private String selectedType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_type);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    private void initData() {
        titleBar.setOnBackListener(this);
        selectedType = getIntent().getStringExtra("merchantType");
        String[] merchTypes = mContext.getResources().getStringArray(R.array.merchantTypes);
        for (String merchType : merchTypes) {
            merchantTypes.add(merchType);
        }
    }

    /**
     * 初始化视图.
     */
    private void initViews() {
        adapter = new MerchantTypeAdapter(mContext);
        // The list gets the adapter first, then its data and the selected name. The click listener
        // reads the names back from the same adapter.
        listView.setAdapter(adapter);
        adapter.setData(merchantTypes);
        adapter.setSelectedType(selectedType);
        listView.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (position >= 0) {

                // The name is returned rather than the position, so the caller relies on the text
                // and not on the order of the array.
                String merchantTypeName = adapter.getItem(position);

                Intent intent = new Intent();
                intent.putExtra("merchantType", merchantTypeName);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };
}
