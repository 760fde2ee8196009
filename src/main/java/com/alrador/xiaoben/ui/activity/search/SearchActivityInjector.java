package com.alrador.xiaoben.ui.activity.search;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

@InstallIn(A2.a_2.class)
@e_2
@a_2(topLevelClass = SearchActivity.class)
public interface SearchActivityInjector {
  /**
   * Hilt_SearchActivity casts its component to this, so the component must implement it.
   */
  void injectSearch(SearchActivity searchActivity);
}
