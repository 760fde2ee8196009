package com.alrador.xiaoben.ui.fragment.funding;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hilt.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects FundingFragment.
@OriginatingElement(
    topLevelClass = FundingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FundingFragmentInjector {
  void inject(FundingFragment fragment);
}
