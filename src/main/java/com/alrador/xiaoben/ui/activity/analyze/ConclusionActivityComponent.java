package com.alrador.xiaoben.ui.activity.analyze;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConclusionActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ConclusionActivityComponent {
  /**
   * Hilt_ConclusionActivity casts generatedComponent() to this type, so the parameter must stay ConclusionActivity.
   */
  void inject(ConclusionActivity activity);
}
