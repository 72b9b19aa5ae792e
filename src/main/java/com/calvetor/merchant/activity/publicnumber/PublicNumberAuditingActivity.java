/*
 * Shows the audit result of a public-number application, read from the status and PublicNumberInfo
 * Intent extras. Status 1 shows the reason text, the state label and a red re-upload button that
 * opens ApplyPublicNumberActivity with the same application data. Any other status leaves those
 * views as laid out and posts a CloseEvent on the default EventBus. The activity registers on the
 * bus in initView, before that post, and closes on a CloseEvent only while its status is 1.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEvent;
import com.calvetor.merchant.entitys.appreciationservice.PublicNumberApplicationInfo;
import com.calvetor.merchant.events.CloseEvent;
import com.calvetor.merchant.view.TitleBar;

import de.greenrobot.event.EventBus;

public class PublicNumberAuditingActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.btnStatus)
    Button btnStatus;
    @Bind(R.id.ivStatus)
    ImageView ivStatus;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.tvReason)
    TextView tvReason;
    String reason;
    int status;
    PublicNumberApplicationInfo.DataBean applicationInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_number_auditing);
        ButterKnife.bind(this);
        initView();

    }

    private void initView(){
        EventBus.getDefault().register(this);
        titleBar.setOnBackListener(this);
        // A missing status extra defaults to 0, which takes the else branch.
        status = getIntent().getIntExtra("status",0);
        applicationInfo = (PublicNumberApplicationInfo.DataBean) getIntent().getSerializableExtra("PublicNumberInfo");
        if(status==1){
            tvReason.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(reason)){
                // The text comes from the application's officialAccount.season field, so
                // applicationInfo must be non-null when status is 1.
                tvReason.setText(applicationInfo.officialAccount.season);
            }
            tvState.setVisibility(View.VISIBLE);
            btnStatus.setText(this.getResources().getString(R.string.uploadAgain));
            btnStatus.setBackgroundResource(R.drawable.shape_red_corners_30dp_bg);

        }

        else{
            // tell listening screens to close
            EventBus.getDefault().post(new CloseEvent());
        }

    }
    @Override
    public void onEventMainThread(BaseEvent event)
    {
        if(status==1){
            if(event instanceof CloseEvent){
                finish();
            }
        }

    }

    @OnClick(R.id.btnStatus)
    public void onClick() {
        // Any status other than 1 makes the button do nothing.
        if(status==1){
            Intent intent = new Intent(mContext,ApplyPublicNumberActivity.class);
            // Hands the same application object received in the extra on to
            // ApplyPublicNumberActivity.
            intent.putExtra("PublicNumberInfo",applicationInfo);
            startActivity(intent);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
