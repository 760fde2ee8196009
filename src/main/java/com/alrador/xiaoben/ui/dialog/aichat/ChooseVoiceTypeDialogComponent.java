package com.alrador.xiaoben.ui.dialog.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed with dagger.hilt.android.components.FragmentComponent, like the other dialog components in this package.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseVoiceTypeDialog.class
)
public interface ChooseVoiceTypeDialogComponent {
  /**
   * Injects the injectable members of {@link ChooseVoiceTypeDialog}.
   */
  void inject(ChooseVoiceTypeDialog chooseVoiceTypeDialog);
}
