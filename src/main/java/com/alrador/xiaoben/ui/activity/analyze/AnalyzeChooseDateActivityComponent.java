package com.alrador.xiaoben.ui.activity.analyze;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalyzeChooseDateActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AnalyzeChooseDateActivityComponent {
  /**
   * Hilt_AnalyzeChooseDateActivity casts generatedComponent() to this type, so the parameter must stay
   * AnalyzeChooseDateActivity.
   */
  void inject(AnalyzeChooseDateActivity activity);
}
