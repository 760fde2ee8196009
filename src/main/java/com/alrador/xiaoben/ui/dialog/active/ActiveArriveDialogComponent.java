package com.alrador.xiaoben.ui.dialog.active;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed with dagger.hilt.android.components.FragmentComponent, while the activity components here use dagger.hilt.android.components.ActivityComponent.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ActiveArriveDialog.class
)
public interface ActiveArriveDialogComponent {
  /**
   * Injects the injectable members of {@link ActiveArriveDialog}.
   */
  void inject(ActiveArriveDialog activeArriveDialog);
}
