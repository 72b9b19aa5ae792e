/*
 * Shows a selectable list of areas or languages: onCreate sets the layout, binds views, wires the
 * back button, then attaches a SelectAreaLanguageAdapter and an item-click listener to the list.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.adapters.publicnumber.SelectAreaLanguageAdapter;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.view.TitleBar;

public class SelectAreaLanguageActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    ListView listView;

    private SelectAreaLanguageAdapter areaLanguageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        // Binding must come after setContentView, and both init methods that follow use the bound
        // fields.
        ButterKnife.bind(this);
        initTitleBar();
        initList();
    }


    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    private void initList() {
        areaLanguageAdapter = new SelectAreaLanguageAdapter(mContext);
        listView.setAdapter(areaLanguageAdapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Initialised with the field declarations, before onCreate runs, with this activity passed in;
     * initList then attaches it to the list after the adapter is set.
     */
    AdapterView.OnItemClickListener itemClickListener = new SelectAreaLanguageItemClickListener(this);
}
