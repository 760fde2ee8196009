package com.alrador.xiaoben.ui.activity.vip;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_RenewManageActivity casts generatedComponent() to this type, so the object it returns must implement this
 * interface.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RenewManageActivity.class
)
public interface RenewManageActivityComponent {
  /**
   * Injects the injectable members of {@link com.alrador.xiaoben.ui.activity.vip.RenewManageActivity}.
   */
  void inject(RenewManageActivity renewManageActivity);
}
