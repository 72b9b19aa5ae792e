/*
 * Fills list rows from GiveArList.DataBean items for the item_booked layout. Calls from the base
 * adapter arrive through bindData, bindView and createViewHolder, which cast their arguments and
 * forward to bindItem, fillView and newViewHolder. bindItem writes the id, time and formatted
 * date, maps the numeric status code to a label and color, shows the three amounts summed and
 * rounded, and loads the avatar or a fallback drawable.
 */
package com.calvetor.merchant.adapters.appreciationservice;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.appreciationservice.GiveArList;
import com.calvetor.merchant.utils.AppUtil;
import com.squareup.picasso.Picasso;

public class BookedAdapter extends BaseListAdapter{


	@Override
	public void bindData(Object viewHolder,int position, Object item) {
		// Unchecked casts: a holder or item of another type throws ClassCastException here.
		bindItem((ViewHolder) viewHolder, position, (GiveArList.DataBean) item);
	}

	@Override
	public void bindView(Object viewHolder,View convertView, ViewGroup parent,int position) {
		fillView((ViewHolder) viewHolder, convertView, parent, position);
	}

	@Override
	public Object createViewHolder(View itemView) {
		return newViewHolder(itemView);
	}


	/**
	 * ButterKnife.bind fills the annotated fields from the row view, and the companion binder
	 * writes them directly, which is why none of them is private.
	 */
	static class ViewHolder{

		@Bind(R.id.tv_activityNumber)
		TextView tvActivityNumber;
		@Bind(R.id.tv_state)
		TextView tvState;
		@Bind(R.id.ll_qrcode)
		LinearLayout llQrcode;
		@Bind(R.id.iv_avatar)
		RoundedImageView ivAvatar;
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_actDate)
		TextView tvActDate;
		@Bind(R.id.tv_actTime)
		TextView tvActTime;
		@Bind(R.id.tv_public_num)
		TextView tvPublicNum;
		@Bind(R.id.tv_bonus_amount)
		TextView tvBonusAmount;
		@Bind(R.id.rl_public_number)
		RelativeLayout rlPublicNumber;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);


		}


	}

	public BookedAdapter(Context ctx) {
		super(ctx);
	}

	public ViewHolder newViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_booked;
	}

	public void bindItem(ViewHolder bvh, final int position, GiveArList.DataBean item) {
		// Concatenating with empty text makes a String, so setText(int), which treats a number as
		// a resource id, is never chosen.
		bvh.tvActivityNumber.setText(item.getId()+"");
		bvh.tvActTime.setText(item.getGiveTime()+"");
		// getGiveDate is parsed as a long with no fallback: null or non-digit text throws
		// NumberFormatException out of bindItem. The value is formatted with the date_format2
		// pattern.
		bvh.tvActDate.setText(AppUtil.formatDate(Long.parseLong(item.getGiveDate()),getStringById(R.string.date_format2)));


		// statusX must be a numeric string, or parseInt throws. Codes outside 1 to 8 clear the
		// text of tvState.
		int status= Integer.parseInt(item.getStatusX());
		// Both color and text are set in every known branch because the same holder is rebound for
		// other rows; code 3 and code 6 have their own colors and the rest share one.
		if (status==1){
			//设置奖励
			bvh.tvState.setTextColor( Color.parseColor("#323233"));
			bvh.tvState.setText(getString(R.string.setBonus));
		}else if (status==2){
			//等待付款
			bvh.tvState.setTextColor( Color.parseColor("#323233"));
			bvh.tvState.setText(getString(R.string.waitingForPay));
		}else if (status==3){
			//等待上传美图
			bvh.tvState.setTextColor( Color.parseColor("#FFBA14"));
			bvh.tvState.setText(getString(R.string.waiting2UploadPic));
		}else if (status==4){
			bvh.tvState.setTextColor( Color.parseColor("#323233"));
			bvh.tvState.setText(getString(R.string.audit));
		}else if (status==5){
			//等待开始
			bvh.tvState.setTextColor( Color.parseColor("#323233"));
			bvh.tvState.setText(getString(R.string.waitStart));
		}else if (status==6){
			//图片审核失败
			bvh.tvState.setTextColor( Color.parseColor("#F53D3D"));
			bvh.tvState.setText(getString(R.string.pictureAuditFailed));
		}else if (status==7){
			//取消
			bvh.tvState.setTextColor( Color.parseColor("#323233"));
			bvh.tvState.setText(getString(R.string.cancel));
		}else if (status==8){
			//释放结束
			bvh.tvState.setTextColor( Color.parseColor("#323233"));
			bvh.tvState.setText(getString(R.string.releaseEnd));
		}else {
			bvh.tvState.setText("");
		}
		// Each amount is parsed separately before adding, then rounded to a whole number: 5.6 +
		// 1.2 + 0.1 = 6.9 shows as 7π.
		double amount=AppUtil.parseDoubleSafe(item.getGiveAmount())+AppUtil.parseDoubleSafe(item.getTopPai())+AppUtil.parseDoubleSafe(item.getMorePai());
		bvh.tvBonusAmount.setText( Math.round(amount)+"π");

		//加载头像
		String headImg=item.getImageUrl();
		// Stops any load still pending for this holder's previous row so it cannot overwrite the
		// image chosen below.
		Picasso.with(context).cancelRequest(bvh.ivAvatar);
		if (!TextUtils.isEmpty(headImg)){
			// With status 6 the detail_logo drawable is shown even though an image URL exists;
			// other statuses load the URL built by buildImageUrl with true.
			if (status != 6) {
				Picasso.with(context).load(AppUtil.buildImageUrl(true, headImg)).into(bvh.ivAvatar);
			}else {
				bvh.ivAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.detail_logo));
			}
		}else {
			bvh.ivAvatar.setImageDrawable(context.getResources().getDrawable(R.drawable.detail_logo));
		}




	}

	/**
	 * Does nothing, so bindView leaves the row untouched and bindItem alone sets its content.
	 */
	public void fillView(ViewHolder viewHolder,View convertView, ViewGroup parent,int position) {

	}


	/**
	 * Goes through the context's resources directly, while the status labels use the base
	 * adapter's getString.
	 */
	private String getStringById(int resId) {
		return this.context.getResources().getString(resId);
	}

}
