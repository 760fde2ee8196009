package com.alrador.xiaoben.ui.activity;

import components.ActivityModule;
import codegen.OriginatingElement;
import hiltinternal.ComponentEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = WebViewActivity.class
)
@ComponentEntryPoint
@InstallIn({ActivityModule.class})
public interface WebViewActivitySubcomponent {
  // Hilt_WebViewActivity casts its component to this type before injecting fields.
  void inject(WebViewActivity webViewActivity);
}
