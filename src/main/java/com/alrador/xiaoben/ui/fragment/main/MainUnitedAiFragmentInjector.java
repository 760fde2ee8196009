package com.alrador.xiaoben.ui.fragment.main;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hilt.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects MainUnitedAiFragment.
@OriginatingElement(
    topLevelClass = MainUnitedAiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainUnitedAiFragmentInjector {
  void inject(MainUnitedAiFragment fragment);
}
