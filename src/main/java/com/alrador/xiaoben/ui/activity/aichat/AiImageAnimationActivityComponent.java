/*
 * Declares a Hilt entry point, installed in the activity component, whose inject method fills the
 * injected members of AiImageAnimationActivity.
 */
package com.alrador.xiaoben.ui.activity.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiImageAnimationActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AiImageAnimationActivityComponent {
  void inject(AiImageAnimationActivity activity);
}
