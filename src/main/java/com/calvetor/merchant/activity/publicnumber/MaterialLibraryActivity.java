/*
 * Shows a pull-to-refresh list of material groups and returns the single item the user taps to the
 * screen that started this one. onCreate binds the views and calls loadData, which wires the
 * listeners and adapter and requests page 1. A pull-down resets to page 1 and a pull-up asks for
 * the next page. Every response lands in onSuccess or onError, which share pageIndex and dataList
 * with the adapter. EvaluateListAdapter draws each row from one group, and a tap on any block sets
 * RESULT_OK with that item's image URL and id, then finishes.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.common_library.pulltorefresh.PullToRefreshBase;
import com.common_library.pulltorefresh.PullToRefreshListView;
import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.publicnumber.MaterialLibraryInfo;
import com.calvetor.merchant.net.MerchantApi;
import com.calvetor.merchant.net.NetCallback;
import com.calvetor.merchant.net.NetErrorHelper;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.utils.ToastUtil;
import com.calvetor.merchant.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
* 素材库
 */

public class MaterialLibraryActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, NetCallback {

    @Bind(R.id.listview)
    PullToRefreshListView listview;
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    private EvaluateListAdapter adapter;
    @Bind(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * One row per outer entry. The inner list is one group of materials, and bindData shows only
     * the first five of a group.
     */
    private List<List<MaterialLibraryInfo.DataBean>> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_library);
        ButterKnife.bind(this);
        loadData();
    }

    /**
     * Pages are 1-based. When pageIndex is 1, onSuccess replaces the list; any higher page is
     * appended to it.
     */
    private int pageIndex = 1, pageSize = 5;

    private void loadData() {

        // Listeners and the adapter are set before the first request is sent, because onSuccess
        // calls adapter.notifyDataSetChanged and would hit a null adapter otherwise.
        titleBar.setOnBackListener(this);
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        listview.setOnRefreshListener(this);

        adapter = new EvaluateListAdapter(this, dataList);
        listview.setAdapter(adapter);
        // The progress dialog is shown only for this first load; refreshes rely on the pull
        // indicator. Both callbacks dismiss the dialog either way.
        showProgressDialog();
        // onSuccess and onError never read requestCode. This call and both refresh calls therefore
        // share one handling path, told apart only by pageIndex.
        MerchantApi.querySourceNewList(pageIndex, pageSize, 1, "querySourceNewList", this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to 1 makes onSuccess clear dataList before adding the result, so a pull-down
        // replaces the whole list.
        pageIndex = 1;
        MerchantApi.querySourceNewList(pageIndex, pageSize, 1, "querySourceNewList", this);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The index advances before the response arrives, and onSuccess or onError step it back if
        // the page fails or comes back empty. Example: after page 2, an empty page 3 leaves
        // pageIndex at 2, so the next pull-up asks for page 3 again.
        pageIndex++;
        MerchantApi.querySourceNewList(pageIndex, pageSize, 1, "querySourceNewList", this);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        listview.onRefreshComplete();
        dismissProgressDialog();
        MaterialLibraryInfo info = (MaterialLibraryInfo) response;
        if (info.isSuccess()) {
            if (pageIndex == 1) {
                dataList.clear();
            }
            if (info.data != null) {
                dataList.addAll(info.data);
            }
            if ((info.data == null || info.data.isEmpty()) && pageIndex > 1) {
                pageIndex--;
            }

            // The empty view is attached only after a response finds the list empty. It therefore
            // does not show while the first request is pending.
            if (dataList.size() == 0) {
                listview.setEmptyView(tvEmpty);
            }
            adapter.notifyDataSetChanged();
        } else if (info.isFailed()) {
            ToastUtil.showToast(info.getMsg());
            if (pageIndex > 1) pageIndex--;
            if (dataList.size() == 0) {
                listview.setEmptyView(tvEmpty);
            }
        }
    }

    @Override
    public void onError(VolleyError volleyError, int requestCode) {
        listview.onRefreshComplete();
        dismissProgressDialog();
        ToastUtil.showToast(NetErrorHelper.getErrorMessage(volleyError, mContext));
        // A network error on a later page keeps the rows already shown and rolls the page back. On
        // page 1 the index stays at 1.
        if (pageIndex > 1) pageIndex--;
        if (dataList.size() == 0) {
            listview.setEmptyView(tvEmpty);
        }
    }

    /**
     * Each row's item is a whole group, a List of DataBean, so one row shows up to five materials.
     */
    class EvaluateListAdapter extends BaseListAdapter<List<MaterialLibraryInfo.DataBean>, EvaluateListAdapter.ViewHolder> {

        /**
         * The list handed to setData is the activity's dataList. onSuccess changes dataList before
         * calling notifyDataSetChanged.
         */
        public EvaluateListAdapter(Context context, List list) {
            super(context);
            setData(list);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_material_library;
        }


        @Override
        public ViewHolder createViewHolder(View contentView) {
            return new ViewHolder(contentView);
        }

        /**
         * Left empty; all per-row work is done in bindData.
         */
        @Override
        public void bindView(ViewHolder holder, View contentView, ViewGroup parent, int position) {
        }

        @Override
        public void bindData(ViewHolder holder, int position, List<MaterialLibraryInfo.DataBean> data) {
            // Hiding blocks 1 to 4 first keeps a row that last showed a longer group from keeping
            // its extra blocks. The loop then shows one block per item. Example: a group of 2
            // leaves rlContent1 visible and rlContent2 to rlContent4 hidden.
            holder.rlContent1.setVisibility(View.GONE);
            holder.rlContent2.setVisibility(View.GONE);
            holder.rlContent3.setVisibility(View.GONE);
            holder.rlContent4.setVisibility(View.GONE);
            for (int i = 0; i < data.size(); i++) {
                switch (i) {
                    case 0:
                        // Block 0 has no visibility toggle, so it always stays shown. Its tag is
                        // the item that ItemClickListener reads back on a tap.
                        holder.llContent.setTag(data.get(i));
                        holder.llContent.setOnClickListener(new ItemClickListener());
                        holder.tvTitle.setText(data.get(i).title);
                        holder.tvContent.setText(data.get(i).content);
                        ImageLoader2.loadFitted(context, data.get(i).imgshow, R.drawable.iv_default, holder.rivPublicImg);
                        break;
                    case 1:
                        holder.rlContent1.setVisibility(View.VISIBLE);
                        holder.rlContent1.setTag(data.get(i));
                        holder.rlContent1.setOnClickListener(new ItemClickListener());
                        holder.tvTitle1.setText(data.get(i).title);
                        holder.tvContent1.setText(data.get(i).content);
                        ImageLoader2.loadFitted(context, data.get(i).imgshow, R.drawable.iv_default, holder.rivPublicImg1);
                        break;
                    case 2:
                        holder.rlContent2.setVisibility(View.VISIBLE);
                        holder.rlContent2.setTag(data.get(i));
                        holder.rlContent2.setOnClickListener(new ItemClickListener());
                        holder.tvTitle2.setText(data.get(i).title);
                        holder.tvContent2.setText(data.get(i).content);
                        ImageLoader2.loadFitted(context, data.get(i).imgshow, R.drawable.iv_default, holder.rivPublicImg2);
                        break;
                    case 3:
                        holder.rlContent3.setVisibility(View.VISIBLE);
                        holder.rlContent3.setTag(data.get(i));
                        holder.rlContent3.setOnClickListener(new ItemClickListener());
                        holder.tvTitle3.setText(data.get(i).title);
                        holder.tvContent3.setText(data.get(i).content);
                        ImageLoader2.loadFitted(context, data.get(i).imgshow, R.drawable.iv_default, holder.rivPublicImg3);
                        break;
                    case 4:
                        holder.rlContent4.setVisibility(View.VISIBLE);
                        holder.rlContent4.setTag(data.get(i));
                        holder.rlContent4.setOnClickListener(new ItemClickListener());
                        holder.tvTitle4.setText(data.get(i).title);
                        holder.tvContent4.setText(data.get(i).content);
                        ImageLoader2.loadFitted(context, data.get(i).imgshow, R.drawable.iv_default, holder.rivPublicImg4);
                        break;
                }
            }
        }

        /**
         * The constructor fills these fields through the generated binder. Their ids and types
         * must match item_material_library.
         */
        class ViewHolder {
            @Bind(R.id.rivPublicImg)
            RoundedImageView rivPublicImg;
            @Bind(R.id.tvTitle)
            TextView tvTitle;
            @Bind(R.id.tvContent)
            TextView tvContent;
            @Bind(R.id.llContent)
            LinearLayout llContent;

            @Bind(R.id.tvTitle1)
            TextView tvTitle1;
            @Bind(R.id.tvContent1)
            TextView tvContent1;
            @Bind(R.id.rivPublicImg1)
            ImageView rivPublicImg1;
            @Bind(R.id.rlContent1)
            RelativeLayout rlContent1;

            @Bind(R.id.tvTitle2)
            TextView tvTitle2;
            @Bind(R.id.tvContent2)
            TextView tvContent2;
            @Bind(R.id.rivPublicImg2)
            ImageView rivPublicImg2;
            @Bind(R.id.rlContent2)
            RelativeLayout rlContent2;

            @Bind(R.id.tvTitle3)
            TextView tvTitle3;
            @Bind(R.id.tvContent3)
            TextView tvContent3;
            @Bind(R.id.rivPublicImg3)
            ImageView rivPublicImg3;
            @Bind(R.id.rlContent3)
            RelativeLayout rlContent3;

            @Bind(R.id.tvTitle4)
            TextView tvTitle4;
            @Bind(R.id.tvContent4)
            TextView tvContent4;
            @Bind(R.id.rivPublicImg4)
            ImageView rivPublicImg4;
            @Bind(R.id.rlContent4)
            RelativeLayout rlContent4;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * A new instance is made for each bound block. It keeps no state and reads everything from the
     * clicked view's tag.
     */
    class ItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // This cast relies on bindData having set a DataBean as the tag. A clickable view
            // without one fails here.
            MaterialLibraryInfo.DataBean info = (MaterialLibraryInfo.DataBean) v.getTag();
            // getIntent returns the intent that started this activity. The result therefore
            // carries the caller's own extras plus imgUrl and id.
            Intent intent = getIntent();
            intent.putExtra("imgUrl", info.imgshow);
            intent.putExtra("id", info.id);
            // RESULT_OK followed by finish hands the chosen item back to the screen that started
            // this one for a result.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
