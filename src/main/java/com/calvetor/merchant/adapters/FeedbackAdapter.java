/*
 * Backs a list with a fixed count of five feedback rows built from item_feedback. getView inflates
 * a row only when no reused view is passed in, and stores a ViewHolder on the new row as its tag.
 * Later calls that receive that same view read the holder back from the tag instead of binding
 * again.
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

public class FeedbackAdapter extends BaseAdapter{
    Context context;

    public FeedbackAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getCount() {
        return 5;
    }

    /**
     * getItem and getItemId both return the position unchanged, so position 2 gives the Integer 2
     * and the id 2.
     */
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
        ViewHolder holder ;
        if (null == convertView){
            // Inflating with a null parent means the root of the layout gets no layout params from
            // the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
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
        @Bind(R.id.btn_state)
        Button btnState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
