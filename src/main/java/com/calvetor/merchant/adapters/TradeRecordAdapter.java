/*
 * Lists trade records and turns each record's fields into the texts of one row: id, order amount
 * with currency, net receipts in π, payment state and creation time. getView recycles rows through
 * a ViewHolder kept in the view tag. It then hands the holder to bindItem, which reads the record
 * at that position.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.entitys.TradeRecordListInfo;
import com.calvetor.merchant.utils.AppUtil;

import java.text.DecimalFormat;
import java.util.List;

public class TradeRecordAdapter extends BaseAdapter {
    private List<TradeRecordListInfo.ListData> records;
    Context context;
    private LayoutInflater inflater;


    public TradeRecordAdapter(Context context, List<TradeRecordListInfo.ListData> records) {
        this.records = records;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {

        // The list is used exactly as the constructor received it, so it must not be null. An
        // empty list yields 0 rows.
        return records.size() > 0 ? records.size() : 0;
    }

    @Override
    public Object getItem(int position) {

        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_trade_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(holder,position);

        return convertView;

    }

    /**
     * Every text in the row is set on each call, so nothing from a recycled row's earlier record
     * stays visible.
     */
    private void bindItem(ViewHolder holder, int position) {
        TradeRecordListInfo.ListData TradeRecordItem = records.get(position);
        holder.tvTradeId.setText(TradeRecordItem.id + "");
        // orderAmount and productProfitRate must be numeric strings. Double.parseDouble throws on
        // anything else, including null, and that stops the row from binding.
        double i = Double.parseDouble(TradeRecordItem.orderAmount);
        double j = Double.parseDouble(TradeRecordItem.productProfitRate);
        DecimalFormat df = new DecimalFormat("0.##");
        df.format(i*j/100);
        // Status 1 is shown as unpaid; 0 or any other status is shown as paid.
        if (TradeRecordItem.status == 1) {
            holder.tvPaiState.setText(context.getString(R.string.unPaid));
        }else{
            holder.tvPaiState.setText(context.getString(R.string.paid));
        }
        // Currency must be non-null. The code PAI is shown as the π sign, so an amount of "12.5"
        // becomes AppUtil.formatTwoDecimals("12.5") followed by π. Other codes are appended as
        // they are.
        if (TradeRecordItem.currency.equals("PAI")){
            holder.tvTradeMoney.setText(AppUtil.formatTwoDecimals(TradeRecordItem.orderAmount) + "π");
        }else {
            holder.tvTradeMoney.setText(AppUtil.formatTwoDecimals(TradeRecordItem.orderAmount) + TradeRecordItem.currency);
        }
        // Net receipts is paitotal minus productProfitAmount, for example 100 - 3.5 = 96.5. The
        // result is formatted by AppUtil's formatDouble and is always labelled π, whatever the
        // order currency.
        holder.tvNetReceipts.setText(AppUtil.getInstance().formatDouble(TradeRecordItem.paitotal - TradeRecordItem.productProfitAmount)+ "π");
        // A createAt of 0 or less counts as missing and clears the time text.
        if (TradeRecordItem.createAt > 0) {
            holder.tvTradeTime.setText(AppUtil.formatDate(TradeRecordItem.createAt,context.getString(R.string.date_format2)));
        } else {
            holder.tvTradeTime.setText("");
        }
    }

    static class ViewHolder {
        @Bind(R.id.tvTradeId)
        TextView tvTradeId;
        @Bind(R.id.tvTradeMoney)
        TextView tvTradeMoney;
        @Bind(R.id.tvTradeTime)
        TextView tvTradeTime;
        @Bind(R.id.tv_netReceipts)
        TextView tvNetReceipts;
        @Bind(R.id.tv_paiState)
        TextView tvPaiState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
