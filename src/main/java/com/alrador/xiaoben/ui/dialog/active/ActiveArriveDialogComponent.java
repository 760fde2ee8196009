package com.alrador.xiaoben.ui.dialog.active;

import A2.c_2;

import I2.a_2;

import K2.e_2;

/**
 * Installed with A2.c_2, while the activity components here use A2.a_2.
 */
@e_2
@dagger.hilt.e_2(c_2.class)
@a_2(
    topLevelClass = ActiveArriveDialog.class
)
public interface ActiveArriveDialogComponent {
  /**
   * Injects the injectable members of {@link ActiveArriveDialog}.
   */
  void inject(ActiveArriveDialog activeArriveDialog);
}
