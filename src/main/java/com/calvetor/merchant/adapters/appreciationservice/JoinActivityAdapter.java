/*
 * Fills rows of time slots from JoinActivityInfo.DataBean items for the item_join_activity layout,
 * through the same base-adapter hooks that forward to bindItem and fillView. Two fields hold
 * shared state for every row: bookingMode chooses between a read-only label and a selectable
 * marker, and selectedPosition marks one row index as chosen. Both setters call
 * notifyDataSetChanged so the visible rows are rebound with the new state.
 */
package com.calvetor.merchant.adapters.appreciationservice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.appreciationservice.JoinActivityInfo;

public class JoinActivityAdapter extends BaseListAdapter{

	/**
	 * -1 matches no row, since positions start at 0; the value is a row index, so it does not
	 * follow the item if the data changes.
	 */
	private int selectedPosition = -1;
	/**
	 * Starts false, so until setBookingMode(true) every row shows the isCannotBooks label.
	 */
	private boolean bookingMode = false;

	@Override
	public void bindData(Object viewHolder,int position, Object item) {
		bindItem((ViewHolder) viewHolder, position, (JoinActivityInfo.DataBean) item);
	}

	@Override
	public void bindView(Object viewHolder,View convertView, ViewGroup parent,int position) {
		fillView((ViewHolder) viewHolder, convertView, parent, position);
	}

	@Override
	public Object createViewHolder(View itemView) {
		return newViewHolder(itemView);
	}


	static class ViewHolder{

		@Bind(R.id.tvTime)
		TextView tvTime;
		@Bind(R.id.tvBookStatus)
		TextView tvBookStatus;
		@Bind(R.id.ivChoose)
		ImageView ivChoose;


		ViewHolder(View view) {
			ButterKnife.bind(this, view);


		}


	}

	public JoinActivityAdapter(Context ctx) {
		super(ctx);
	}

	/**
	 * Any int is accepted; a value outside the list just leaves no row marked.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	public void setBookingMode(boolean mode) {
		bookingMode = mode;
		notifyDataSetChanged();
	}

	public ViewHolder newViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_join_activity;
	}

	public void bindItem(ViewHolder bvh, final int position, JoinActivityInfo.DataBean item) {


		bvh.tvTime.setText(item.giveTime);
		// Each branch sets the visibility of both views because holders are reused and would
		// otherwise keep the previous row's state.
		if (bookingMode) {
			// applyFlag must not be null or equals throws; "0" shows the choose marker, and any
			// other value shows the hasBeenBooked label.
			if (item.applyFlag.equals("0")) {
				bvh.tvBookStatus.setVisibility(View.GONE);
				bvh.ivChoose.setVisibility(View.VISIBLE);
			} else {
				bvh.tvBookStatus.setText(getString(R.string.hasBeenBooked));
				bvh.tvBookStatus.setVisibility(View.VISIBLE);
				bvh.ivChoose.setVisibility(View.GONE);
			}
			// The marker image is set even for booked rows, where ivChoose is hidden; e.g. after
			// setSelectedPosition(2), row 2 shows iv_calendar_sel and the others iv_calendar_nor.
			if (selectedPosition == position) {
				bvh.ivChoose.setImageResource(R.drawable.iv_calendar_sel);
			} else {
				bvh.ivChoose.setImageResource(R.drawable.iv_calendar_nor);
			}
		} else {
			// Outside booking mode the ivChoose image is left as it was, which is harmless because
			// the view is hidden.
			bvh.tvBookStatus.setText(getString(R.string.isCannotBooks));
			bvh.tvBookStatus.setVisibility(View.VISIBLE);
			bvh.ivChoose.setVisibility(View.GONE);
		}

	}


	/**
	 * Empty, so bindView changes nothing and bindItem sets all row content.
	 */
	public void fillView(ViewHolder viewHolder,View convertView, ViewGroup parent,int position) {

	}

}
