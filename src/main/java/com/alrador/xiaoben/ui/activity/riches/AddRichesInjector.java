package com.alrador.xiaoben.ui.activity.riches;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

@InstallIn(A2.a_2.class)
@e_2
@a_2(topLevelClass = AddRichesActivity.class)
public interface AddRichesInjector {
  /**
   * Accepts only AddRichesActivity; a base-class reference must be cast before calling.
   */
  void injectAddRiches(AddRichesActivity addRichesActivity);
}
