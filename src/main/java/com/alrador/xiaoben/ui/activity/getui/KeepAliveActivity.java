/*
 * A plain Activity that reports its launch intent, and any later intent, to TAPushTrackHelper, and
 * passes itself to the GTServiceManager singleton once created.
 */
package com.alrador.xiaoben.ui.activity.getui;

import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.igexin.sdk.GTServiceManager;

public final class KeepAliveActivity extends Activity {
   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      TAPushTrackHelper.onCreateIntent(this);
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate(), so GTServiceManager receives an activity that has finished
      // its framework creation.
      GTServiceManager.getInstance().onActivityCreate(this);
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      TAPushTrackHelper.onNewIntent(this, intent);
   }
}
