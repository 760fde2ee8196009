package com.alrador.xiaoben.ui.dialog.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed with dagger.hilt.android.components.FragmentComponent, like the other dialog components in this package.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoleInfoDialog.class
)
public interface RoleInfoDialogComponent {
  /**
   * Injects the injectable members of {@link RoleInfoDialog}.
   */
  void inject(RoleInfoDialog roleInfoDialog);
}
