/*
 * Hub screen for one public number account: shows its name, discovery name, total and new fan
 * counts and avatar from the "PublicNumberInfo" extra, and routes taps to fan lists, messages,
 * group messaging, send records, a QR-code screen and a details screen. onCreate binds views,
 * fills them, then registers with EventBus so a CloseEvent finishes it; onDestroy unregisters. The
 * data bean read in showInfo is what the click handler forwards to the next screens, either whole
 * or field by field.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common_library.roundedimageview.RoundedImageView;
import de.greenrobot.event.EventBus;
import com.calvetor.merchant.R;
import com.calvetor.merchant.events.CloseEvent;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEvent;
import com.calvetor.merchant.entitys.appreciationservice.PublicNumberApplicationInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;
import com.calvetor.merchant.view.TitleBar;

public class PublicNumberMainActivity extends BaseActivity {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_public_num)
    TextView tvPublicNum;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.fansNum)
    TextView fansNum;
    @Bind(R.id.rl_public_number)
    RelativeLayout rlPublicNumber;
    @Bind(R.id.newFansNum)
    TextView newFansNum;
    @Bind(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.ll_group_message)
    LinearLayout llGroupMessage;
    @Bind(R.id.ll_group_message_record)
    LinearLayout llGroupMessageRecord;
    @Bind(R.id.ll_fans_num)
    LinearLayout llFansNum;
    @Bind(R.id.ll_new_fans_num)
    LinearLayout llNewFansNum;
    /**
     * Set in showInfo and read by every branch of onClick that passes account data on.
     */
    PublicNumberApplicationInfo.DataBean publicNumberData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_number_main);
        ButterKnife.bind(this);
        showInfo();
        EventBus.getDefault().register(this);
    }

    private void showInfo() {
        // This key is spelled with a capital P, unlike the lowercase "publicNumberInfo" this class
        // uses when starting PublicNumberInfoActivity and MassMessageActivity; callers must match
        // this exact spelling.
        publicNumberData = (PublicNumberApplicationInfo.DataBean) getIntent().getSerializableExtra("PublicNumberInfo");
        tvTitle.setText(publicNumberData.officialAccount.nickname);
        tvNum.setText(publicNumberData.officialAccount.discoveryname);
        // sumzong feeds the total fan count and sumcurrent the new fan count, both passed through
        // AppUtil.formatThousands before display.
        fansNum.setText(AppUtil.formatThousands(publicNumberData.sumzong));
        newFansNum.setText(AppUtil.formatThousands(publicNumberData.sumcurrent));
        ImageLoader2.loadFitted(mContext,AppUtil.buildImageUrl(true,publicNumberData.officialAccount.headimg,true),R.drawable.iv_default_head,ivAvatar);
        // Only the back listener is set here; unlike the info screen, no right-button listener is
        // registered.
        titleBar.setOnBackListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * All eight ids bound here have a case below; a click from any other view would match no case
     * and do nothing.
     */
    @OnClick({R.id.ll_qrcode, R.id.rl_public_number, R.id.tv_public_num, R.id.ll_fans_num, R.id.ll_new_fans_num, R.id.ll_message ,R.id.ll_group_message,R.id.ll_group_message_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fans_num:
                startActivity(new Intent(mContext,FansActivity.class));
                break;
            case R.id.ll_new_fans_num:
                // The "NewFans" extra set to 1 is the only difference from the ll_fans_num branch,
                // which starts FansActivity with no extras.
                Intent intent = new Intent(mContext,FansActivity.class);
                intent.putExtra("NewFans",1);
                startActivity(intent);
                break;
            case R.id.ll_message:
                startActivity(new Intent(mContext,MessageListActivity.class));
                break;
            case R.id.ll_group_message:
                Intent intent2 = new Intent(mContext,MassMessageActivity.class);
                // MassMessageActivity receives the whole bean under the lowercase key.
                intent2.putExtra("publicNumberInfo",publicNumberData);
                startActivity(intent2);
                break;
            case R.id.ll_group_message_record:
                // startIntent comes from BaseActivity; SendsRecordActivity is started without any
                // extras.
                startIntent(SendsRecordActivity.class);
                break;
            case R.id.ll_qrcode:
                // MyQrCodeActivity receives five separate officialAccount fields rather than the
                // bean itself.
                Intent intent1 = new Intent(mContext,MyQrCodeActivity.class);
                intent1.putExtra("id",publicNumberData.officialAccount.id);
                intent1.putExtra("userAddress",publicNumberData.officialAccount.userAddress);
                intent1.putExtra("numberName",publicNumberData.officialAccount.nickname);
                intent1.putExtra("discoveryName",publicNumberData.officialAccount.discoveryname);
                intent1.putExtra("headimg",publicNumberData.officialAccount.headimg);
                startActivity(intent1);
                break;
            // Both ids fall through to the same body, so the title text and the surrounding row
            // open the same details screen.
            case R.id.tv_public_num:
            case R.id.rl_public_number:
                Intent intent3 = new Intent(mContext,PublicNumberInfoActivity.class);
                intent3.putExtra("publicNumberInfo",publicNumberData);
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // Matches PublicNumberInfoActivity's handler, so one CloseEvent finishes both screens.
        if (event instanceof CloseEvent) {
            finish();
        }
    }
}
