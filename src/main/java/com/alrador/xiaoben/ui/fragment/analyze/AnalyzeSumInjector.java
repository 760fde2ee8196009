package com.alrador.xiaoben.ui.fragment.analyze;

import A2.c_2;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

// Entry point through which AnalyzeSumFragment gets its dependencies.
@a_2(
    topLevelClass = AnalyzeSumFragment.class
)
@e_2
@InstallIn(c_2.class)
public interface AnalyzeSumInjector {
  /**
   * Called from injectOnce in AnalyzeSumFragmentBase, which passes each instance at most once.
   */
  void injectAnalyzeSumFragment(AnalyzeSumFragment analyzeSumFragment);
}
