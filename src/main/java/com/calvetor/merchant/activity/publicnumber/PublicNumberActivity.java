/*
 * Shows a fixed web page in a custom web view, with a button that opens ApplyPublicNumberActivity.
 * It registers on the default EventBus when its views are set up and unregisters in onDestroy,
 * closing itself when a CloseEvent is posted. The back key first steps back through the web
 * history and only closes the screen when there is none.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseEvent;
import com.calvetor.merchant.events.CloseEvent;
import com.calvetor.merchant.view.CustomWebView;
import com.calvetor.merchant.view.TitleBar;

import de.greenrobot.event.EventBus;

public class PublicNumberActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.customWebView)
    CustomWebView customWebView;
    @Bind(R.id.btnOpen)
    Button btnOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_number);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        // Paired with the unregister in onDestroy, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
        titleBar.setOnBackListener(this);
        customWebView.loadUrl("https://docs.example/doc/opendoc/public/index.html");

    }
    @Override
    public void onEventMainThread(BaseEvent event)
    {
        if(event instanceof CloseEvent){
            finish();
        }
    }
    @OnClick(R.id.btnOpen)
    public void onClick() {
        startIntent(ApplyPublicNumberActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode ==KeyEvent.KEYCODE_BACK){
            if(customWebView.canGoBack()){
                customWebView.goBack();
                // Returning true consumes the key so the activity stays open.
                return true;
            }else{
                finish();
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
