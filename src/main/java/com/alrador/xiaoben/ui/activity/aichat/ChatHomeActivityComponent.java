/*
 * Declares a Hilt entry point, installed in the activity component, whose inject method fills the
 * injected members of ChatHomeActivity.
 */
package com.alrador.xiaoben.ui.activity.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatHomeActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChatHomeActivityComponent {
  void inject(ChatHomeActivity activity);
}
