/*
 * Lists a fixed set of services, and each row shows an image with a title and a description taken
 * from resource ids. initAdapter builds the rows from AppreciationItemList, hands them to
 * ServiceAdapter and attaches ServiceItemClickListener for taps. ServiceAdapter uses the
 * item_appreciation_service layout for rows and wraps each view in a ViewHolder whose fields
 * ButterKnife binds. bindData then fills those fields from one ServiceItem.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.view.TitleBar;

public class AppreciationServiceActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appreciation_service);
        ButterKnife.bind(this);
        initListeners();
        initAdapter();
    }

    private void initListeners() {
        titleBar.setOnBackListener(this);
    }

    private void initAdapter() {
        AppreciationItemList list = new AppreciationItemList(this);
        ServiceAdapter adapter = new ServiceAdapter(mContext);
        listView.setAdapter(adapter);
        adapter.setData(list);
        listView.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new ServiceItemClickListener(this);

    private class ServiceAdapter extends BaseListAdapter<ServiceItem, ViewHolder> {

        public ServiceAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_appreciation_service;
        }

        @Override
        public void bindData(ViewHolder holder, int position, ServiceItem data) {
            holder.ivImage.setImageResource(data.getImageRes());
            // Titles and descriptions are stored as string resource ids and are turned into text
            // here through the activity's getString.
            holder.tvTitle.setText(getString(data.getTitleRes()));
            holder.tvDescription.setText(getString(data.getDescRes()));
        }

        /**
         * Nothing extra is done per row here; bindData already sets all three views.
         */
        @Override
        public void bindView(ViewHolder holder, View convertView, ViewGroup parent, int position) {

        }

    }

    /**
     * Being static, the holder keeps no reference to the activity, and its three fields are filled
     * by ButterKnife in the constructor.
     */
    static class ViewHolder {

        @Bind(R.id.ivImage)
        ImageView ivImage;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvDescription)
        TextView tvDescription;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Row model holding three resource ids, set only in the constructor: a drawable for the image
     * and two strings for the title and description.
     */
    class ServiceItem {

        private int imageRes;
        private int titleRes;
        private int descRes;

        public ServiceItem(int imageRes, int titleRes, int descRes) {
            this.imageRes = imageRes;
            this.titleRes = titleRes;
            this.descRes = descRes;
        }

        public int getImageRes() {
            return imageRes;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getDescRes() {
            return descRes;
        }
    }

}
