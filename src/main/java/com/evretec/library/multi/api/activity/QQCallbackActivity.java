/*
 * Base activity that receives QQ's callback intent: onCreate hands it to MultiApi as a QQ_PAY
 * result and finishes at once, so no screen is shown.
 */
package com.evretec.library.multi.api.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.evretec.library.multi.api.MultiApi;
import com.evretec.library.multi.api.MultiMedia;

/**
 * 应用接收QQ异步回调Activity
 */
public abstract class QQCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The analytics tracker records the intent before super.onCreate.
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        MultiApi.getInstance().handleIntent(MultiMedia.QQ_PAY, getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Later intents are only recorded by the tracker, not forwarded.
        super.onNewIntent(intent);
        TAPushTrackHelper.onNewIntent(this, intent);
    }
}
