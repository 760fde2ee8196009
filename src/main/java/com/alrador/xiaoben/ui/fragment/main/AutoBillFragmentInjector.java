package com.alrador.xiaoben.ui.fragment.main;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hilt.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects AutoBillFragment.
@OriginatingElement(
    topLevelClass = AutoBillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoBillFragmentInjector {
  void inject(AutoBillFragment fragment);
}
