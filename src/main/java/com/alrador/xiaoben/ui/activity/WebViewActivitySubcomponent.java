/*
 * Declares the inject method for WebViewActivity, installed in ActivityComponent;
 * Hilt_WebViewActivity casts its component to this interface.
 */
package com.alrador.xiaoben.ui.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = WebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WebViewActivitySubcomponent {
  void inject(WebViewActivity webViewActivity);
}
