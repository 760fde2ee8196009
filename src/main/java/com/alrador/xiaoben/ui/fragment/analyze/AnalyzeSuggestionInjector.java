package com.alrador.xiaoben.ui.fragment.analyze;

import A2.c_2;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

// Entry point through which AnalyzeSuggestionFragment gets its dependencies.
@a_2(
    topLevelClass = AnalyzeSuggestionFragment.class
)
@e_2
@InstallIn(c_2.class)
public interface AnalyzeSuggestionInjector {
  /**
   * Called from injectOnce in AnalyzeSuggestionFragmentBase, which passes each fragment instance
   * at most once.
   */
  void injectAnalyzeSuggestionFragment(AnalyzeSuggestionFragment analyzeSuggestionFragment);
}
