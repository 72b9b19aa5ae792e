/*
 * Turns a list of audit steps into progress-style rows, each with a numbered step marker, a
 * connecting line on each side, a status label, a time and an optional reason. getView recycles
 * rows through a ViewHolder kept in the view tag, bindStep styles the row from the step's index
 * and status, and getView then hides the outer line of the first and last rows. Step 1 always gets
 * yellow lines and marker, step 2 colors its right line by status, and step 3 takes its label from
 * the merchant status enum and shows a gray, yellow or failure marker.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.entitys.AuditStepInfo;
import com.calvetor.merchant.entitys.MerchantEnums;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.DensityUtil;

import java.util.List;

/**
 * 认证信息列表适配器
 */
public class AuditAdapter extends BaseAdapter {
    /**
     * Stored as passed; getCount and getView read it on every call, so a null list fails at
     * getCount.
     */
    private List<AuditStepInfo> infos;
    private Context context;
    private LayoutInflater inflater;

    public AuditAdapter(Context mContext, List<AuditStepInfo> infos) {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context = mContext;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order rather than the step itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row gets its holder stored as the tag; recycled rows take it back in the else
            // branch.
            convertView = inflater.inflate(R.layout.item_audit_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AuditStepInfo info = infos.get(position);
        // bindStep sets only colors, texts and margins; the visibility of both outer lines is
        // settled below for every row, so a recycled row never keeps a hidden line from an earlier
        // position.
        bindStep(holder, info);
        // 最左边的步骤
        if (position == 0) {
            holder.viewLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLine1.setVisibility(View.VISIBLE);
        }
        // 最右边的步骤
        if (position == infos.size() - 1) {
            holder.viewLine2.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLine2.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private void bindStep(ViewHolder holder, AuditStepInfo info) {
        // The time is formatted with the pattern held in R.string.date_format.
        holder.tvTime.setText(AppUtil.formatDate(info.getTime(), getString2(R.string.date_format)));
        switch (info.getIndex()) {
            // Step 1 ignores status for colors: yellow lines, a yellow marker showing "1", and the
            // label from getStatusDec.
            case 1:
                holder.tvStatus.setText(getString2(info.getStatusDec()));
                holder.tvStatus.setTextColor(getColor2(R.color.text_black_1a));
                holder.viewLine1.setBackgroundColor(getColor2(R.color.yellow_ba14));
                holder.viewLine2.setBackgroundColor(getColor2(R.color.yellow_ba14));
                holder.tvStep.setBackgroundResource(R.drawable.shape_oval_yellow_bg);
                holder.tvStep.setText(info.getIndex() + "");
                break;
            case 2:
                // Status 1 leaves the right line gray (line_color); statuses 2 to 5 make both
                // yellow. Any other status keeps the line colors from the row's previous use.
                switch (info.getStatus()) {
                    case 1:
                        holder.viewLine1.setBackgroundColor(getColor2(R.color.yellow_ba14));
                        holder.viewLine2.setBackgroundColor(getColor2(R.color.line_color));
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        holder.viewLine1.setBackgroundColor(getColor2(R.color.yellow_ba14));
                        holder.viewLine2.setBackgroundColor(getColor2(R.color.yellow_ba14));
                        break;
                }
                holder.tvStatus.setText(getString2(info.getStatusDec()));
                holder.tvStatus.setTextColor(getColor2(R.color.text_black_1a));
                holder.tvStep.setBackgroundResource(R.drawable.shape_oval_yellow_bg);
                holder.tvStep.setText(info.getIndex() + "");

                break;
            case 3: // 步骤三，按商户状态展示
                // getMerchantStatus maps the raw status to an enum whose description id gives the
                // label; this runs before the status switch for every status.
                holder.tvStatus.setText(getString2(MerchantEnums.MerchantStatus.getMerchantStatus(info.getStatus()).getDescriptionId()));

                switch (info.getStatus()) {
                    // Status 1: gray marker with the number, gray lines and a gray label.
                    case 1:
                        holder.tvStatus.setTextColor(getColor2(R.color.text_gray));
                        holder.tvStep.setBackgroundResource(R.drawable.shape_oval_gray_bg);
                        holder.tvStep.setText("" + info.getIndex());
                        holder.viewLine1.setBackgroundColor(getColor2(R.color.line_color));
                        holder.viewLine2.setBackgroundColor(getColor2(R.color.line_color));
                        break;
                    // Status 2: yellow marker, lines and label.
                    case 2:
                        holder.viewLine1.setBackgroundColor(getColor2(R.color.yellow_ba14));
                        holder.viewLine2.setBackgroundColor(getColor2(R.color.yellow_ba14));
                        holder.tvStatus.setTextColor(getColor2(R.color.yellow_ba14));
                        holder.tvStep.setBackgroundResource(R.drawable.shape_oval_yellow_bg);
                        holder.tvStep.setText("" + info.getIndex());

                        break;
                    // Statuses 3 to 5 replace the number with the iv_audit_fail drawable, clear
                    // the marker text and show the label in red.
                    case 3:
                    case 4:
                    case 5:
                        holder.viewLine1.setBackgroundColor(getColor2(R.color.yellow_ba14));
                        holder.viewLine2.setBackgroundColor(getColor2(R.color.yellow_ba14));
                        holder.tvStatus.setTextColor(getColor2(R.color.red));
                        holder.tvStep.setBackgroundResource(R.drawable.iv_audit_fail);
                        holder.tvStep.setText("");
                        break;
                }
                break;
            // Steps other than 1 to 3 skip all styling, so a recycled row keeps the colors and
            // texts it had before; only the time and the reason are always rewritten.
            default:
                break;
        }
        // 没有原因时显示空格，并把外边距设为0
        if (!TextUtils.isEmpty(info.getReason())) {
            holder.tvReason.setText(info.getReason());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvReason.getLayoutParams();
            // Margins are given in dp and converted to pixels: 5 dp above and 15 dp below. The
            // cast requires tvReason's layout params to be LinearLayout params.
            params.setMargins(0, DensityUtil.dpToPx(5.0F), 0, DensityUtil.dpToPx(15.0F));
            holder.tvReason.setLayoutParams(params);
        } else {
            holder.tvReason.setText(" ");
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvReason.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            holder.tvReason.setLayoutParams(params);
        }
    }

    /**
     * getColor2 and getString2 resolve resources through the context passed to the constructor.
     */
    private int getColor2(int id) {
        return context.getResources().getColor(id);
    }

    private String getString2(int id) {
        return context.getResources().getString(id);
    }

    /**
     * Holds the seven row views bound by ButterKnife; viewLine1 and viewLine2 are typed TextView
     * although here they only get background colors and visibility.
     */
    static class ViewHolder {

        @Bind(R.id.tvReason)
        TextView tvReason;
        @Bind(R.id.ll_step)
        LinearLayout llStep;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.view_line1)
        TextView viewLine1;
        @Bind(R.id.view_line2)
        TextView viewLine2;
        @Bind(R.id.tvStep)
        TextView tvStep;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
