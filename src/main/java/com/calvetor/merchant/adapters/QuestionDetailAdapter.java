/*
 * Supplies rows of the item_question_detail layout to a list and recycles each row through a
 * ViewHolder stored in the view's tag. getCount reports a fixed row count. getItem returns the
 * position itself, so rows carry no data object.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.NoScrollGridView;

public class QuestionDetailAdapter extends BaseAdapter {
    Context context;



    public QuestionDetailAdapter(Context context) {

        this.context = context;
    }


    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when the list offers no view to reuse. The holder is then
            // created once and kept as the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused view must come from this adapter, since its tag is cast straight to
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }


        return convertView;

    }

   static class ViewHolder {
        @Bind(R.id.tv_numId)
        TextView tvNumId;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_question)
        TextView tvQuestion;
        @Bind(R.id.tv_question2)
        TextView tvQuestion2;
        @Bind(R.id.gridView)
        NoScrollGridView gridView;
        @Bind(R.id.btn_systemReply)
        Button btnSystemReply;
        @Bind(R.id.tv_systemReply)
        TextView tvSystemReply;
        @Bind(R.id.gridViewSystem)
        NoScrollGridView gridViewSystem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
