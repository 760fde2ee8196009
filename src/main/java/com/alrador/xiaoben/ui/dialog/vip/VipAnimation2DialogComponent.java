package com.alrador.xiaoben.ui.dialog.vip;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_VipAnimation2Dialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VipAnimation2Dialog.class
)
public interface VipAnimation2DialogComponent {
  /**
   * Injects the injectable members of {@link VipAnimation2Dialog}.
   */
  void inject(VipAnimation2Dialog vipAnimation2Dialog);
}
