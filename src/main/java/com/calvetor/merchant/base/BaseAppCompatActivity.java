package com.calvetor.merchant.base;

import android.content.Context;
import android.os.Bundle;

/**
 * Base of the video screens. appcompat is not used in this build, so it shares BaseActivity's
 * dialog, text and TitleBar helpers and adds the `context` field those screens read.
 */
public class BaseAppCompatActivity extends BaseActivity {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }
}
