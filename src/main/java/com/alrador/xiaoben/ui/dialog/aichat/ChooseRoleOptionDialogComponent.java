package com.alrador.xiaoben.ui.dialog.aichat;

import I2.a_2;

import K2.e_2;

/**
 * Hilt_ChooseRoleOptionDialog casts b() to this type, so b() must return an implementation.
 */
@e_2
@dagger.hilt.e_2(A2.c_2.class)
@a_2(
    topLevelClass = ChooseRoleOptionDialog.class
)
public interface ChooseRoleOptionDialogComponent {
  /**
   * Injects the injectable members of {@link ChooseRoleOptionDialog}.
   */
  void inject(ChooseRoleOptionDialog chooseRoleOptionDialog);
}
