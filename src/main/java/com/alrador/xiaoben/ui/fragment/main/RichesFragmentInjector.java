package com.alrador.xiaoben.ui.fragment.main;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects RichesFragment.
@OriginatingElement(
    topLevelClass = RichesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RichesFragmentInjector {
  void inject(RichesFragment fragment);
}
