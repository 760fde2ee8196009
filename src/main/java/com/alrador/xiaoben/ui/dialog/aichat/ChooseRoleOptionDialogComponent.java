package com.alrador.xiaoben.ui.dialog.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ChooseRoleOptionDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseRoleOptionDialog.class
)
public interface ChooseRoleOptionDialogComponent {
  /**
   * Injects the injectable members of {@link ChooseRoleOptionDialog}.
   */
  void inject(ChooseRoleOptionDialog chooseRoleOptionDialog);
}
