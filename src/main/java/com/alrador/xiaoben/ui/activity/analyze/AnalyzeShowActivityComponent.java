package com.alrador.xiaoben.ui.activity.analyze;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalyzeShowActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AnalyzeShowActivityComponent {
  /**
   * Hilt_AnalyzeShowActivity casts generatedComponent() to this type, so the parameter must stay
   * AnalyzeShowActivity.
   */
  void inject(AnalyzeShowActivity activity);
}
