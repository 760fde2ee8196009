package com.alrador.xiaoben.ui.activity.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoleEvaluateActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface RoleEvaluateActivityComponent {
  /**
   * Hilt_RoleEvaluateActivity casts generatedComponent() to this type, so the parameter must stay
   * RoleEvaluateActivity.
   */
  void inject(RoleEvaluateActivity activity);
}
