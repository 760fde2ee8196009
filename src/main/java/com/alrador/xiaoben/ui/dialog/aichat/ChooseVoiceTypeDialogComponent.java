package com.alrador.xiaoben.ui.dialog.aichat;

import I2.a_2;

import K2.e_2;

/**
 * Installed with A2.c_2, like the other dialog components in this package.
 */
@e_2
@dagger.hilt.e_2(A2.c_2.class)
@a_2(
    topLevelClass = ChooseVoiceTypeDialog.class
)
public interface ChooseVoiceTypeDialogComponent {
  /**
   * Injects the injectable members of {@link ChooseVoiceTypeDialog}.
   */
  void inject(ChooseVoiceTypeDialog chooseVoiceTypeDialog);
}
