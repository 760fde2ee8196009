/*
 * Declares how AnalyzeEvaluateFragmentBase injects AnalyzeEvaluateFragment from the fragment
 * component.
 */
package com.alrador.xiaoben.ui.fragment.analyze;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Entry point through which AnalyzeEvaluateFragment gets its dependencies.
@OriginatingElement(
    topLevelClass = AnalyzeEvaluateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalyzeEvaluateInjector {
  /**
   * Invoked from injectOnce after the injected flag is set, so at most once per instance.
   */
  void injectAnalyzeEvaluateFragment(AnalyzeEvaluateFragment analyzeEvaluateFragment);
}
