package com.alrador.xiaoben.ui.activity.vip;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_VipActivity.injectIfNeeded casts generatedComponent() to this type, so the object it returns must implement
 * this interface.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VipActivity.class
)
public interface VipActivityComponent {
  /**
   * Injects the injectable members of {@link com.alrador.xiaoben.ui.activity.vip.VipActivity}.
   */
  void inject(VipActivity vipActivity);
}
