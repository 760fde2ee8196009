/*
 * Interface that AnalyzeSumFragmentBase casts its fragment component to in injectOnce.
 */
package com.alrador.xiaoben.ui.fragment.analyze;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Entry point through which AnalyzeSumFragment gets its dependencies.
@OriginatingElement(
    topLevelClass = AnalyzeSumFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalyzeSumInjector {
  /**
   * Injects the fragment's members; injectOnce calls it at most once per instance.
   */
  void injectAnalyzeSumFragment(AnalyzeSumFragment analyzeSumFragment);
}
