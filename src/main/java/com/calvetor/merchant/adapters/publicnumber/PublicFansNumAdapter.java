package com.calvetor.merchant.adapters.publicnumber;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.publicnumber.FansInfo;
import com.calvetor.merchant.utils.AppUtil;

import java.util.List;

/**
 * One row per fan of the public number: name and the time the fan followed. The list is the
 * caller's own, so the caller changes it and calls notifyDataSetChanged.
 */
public class PublicFansNumAdapter extends BaseListAdapter<FansInfo.DataBean, PublicFansNumAdapter.ViewHolder> {

    public PublicFansNumAdapter(Context c, List<FansInfo.DataBean> fans) {
        super(c);
        setData(fans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_public_fans;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindData(ViewHolder holder, int position, FansInfo.DataBean item) {
        setText(holder.tvName, item.username);
        holder.tvTime.setText(AppUtil.formatDate(item.creatAt, "yyyy.MM.dd HH:mm"));
    }

    static class ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvTime)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
