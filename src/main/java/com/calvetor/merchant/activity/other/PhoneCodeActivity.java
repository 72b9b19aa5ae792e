/*
 * Lists phone country codes from the cached global parameters and returns the chosen code to the
 * caller. onCreate binds the views and builds the list. PhoneCodeAdapter inflates the rows, each
 * backed by a ViewHolder. PhoneCodeItemClickListener uses the tapped position to read phoneCodes,
 * put the code in the result, and close the screen.
 */
package com.calvetor.merchant.activity.other;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.GlobalParamInfo;
import com.calvetor.merchant.utils.AppCache;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    ListView listView;

    private PhoneCodeAdapter adapter;

    /**
     * Package-visible because PhoneCodeItemClickListener indexes it by row position. It must be
     * the same list given to the adapter so that positions line up. It stays empty when the cache
     * holds no codes.
     */
    List<GlobalParamInfo.DataBean.PhoneCodeBean.CnBean> phoneCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_code);
        ButterKnife.bind(this);

        initList();
    }


    private void initList() {
        titleBar.setOnBackListener(this);
        adapter = new PhoneCodeAdapter(mContext);
        listView.setAdapter(adapter);

        // The cached global params and their nested data must be present, as SplashActivity stores
        // them, because this chain is not guarded.
        List<GlobalParamInfo.DataBean.PhoneCodeBean.CnBean> phoneCodeBeans = AppCache.getGlobalParamInfo().data.phonecode.cn;
        if (phoneCodeBeans != null && !phoneCodeBeans.isEmpty()) {
            phoneCodes = phoneCodeBeans;
        }

        adapter.setData(phoneCodes);
        listView.setOnItemClickListener(itemClickListener);
    }


    private class PhoneCodeAdapter extends BaseListAdapter<GlobalParamInfo.DataBean.PhoneCodeBean.CnBean, ViewHolder> {

        public PhoneCodeAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_code;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void bindData(ViewHolder holder, int position, GlobalParamInfo.DataBean.PhoneCodeBean.CnBean item) {
            // Rows display each entry's value, while a tap returns the same entry's code field.
            holder.tvPhoneCode.setText(item.value);
        }

        @Override
        public void bindView(ViewHolder holder, View view, ViewGroup parent, int position) {}
    }

    /**
     * Static so it holds no activity reference. Its constructor binds tvPhoneCode from the row
     * view through ButterKnife.
     */
    static class ViewHolder {
        @Bind(R.id.tvPhoneCode)
        TextView tvPhoneCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Created when the activity is constructed. It reads phoneCodes only on a tap, which can
     * happen only after initList has filled the list.
     */
    private AdapterView.OnItemClickListener itemClickListener = new PhoneCodeItemClickListener(this);
}
