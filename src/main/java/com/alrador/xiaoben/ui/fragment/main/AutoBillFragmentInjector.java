/*
 * Installed in FragmentComponent, so that component implements this interface;
 * AutoBillFragmentBase casts its component to it and calls inject once per instance.
 */
package com.alrador.xiaoben.ui.fragment.main;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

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
