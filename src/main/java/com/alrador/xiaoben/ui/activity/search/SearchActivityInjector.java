/*
 * Hilt entry point in the activity component; injectSearch fills the injected members of the given
 * SearchActivity instance.
 */
package com.alrador.xiaoben.ui.activity.search;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SearchActivity.class)
public interface SearchActivityInjector {
  void injectSearch(SearchActivity searchActivity);
}
