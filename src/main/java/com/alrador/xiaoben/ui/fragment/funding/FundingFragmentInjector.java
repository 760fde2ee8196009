/*
 * Installed in FragmentComponent, so that component implements this interface; FundingFragmentBase
 * casts its component to it and calls inject once per instance.
 */
package com.alrador.xiaoben.ui.fragment.funding;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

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
