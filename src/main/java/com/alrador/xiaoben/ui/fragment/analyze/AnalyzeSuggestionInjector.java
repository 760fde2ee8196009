/*
 * The fragment-component entry point that AnalyzeSuggestionFragmentBase casts its component to.
 */
package com.alrador.xiaoben.ui.fragment.analyze;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Entry point through which AnalyzeSuggestionFragment gets its dependencies.
@OriginatingElement(
    topLevelClass = AnalyzeSuggestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalyzeSuggestionInjector {
  /**
   * Runs through injectOnce, with the fragment cast from its base.
   */
  void injectAnalyzeSuggestionFragment(AnalyzeSuggestionFragment analyzeSuggestionFragment);
}
