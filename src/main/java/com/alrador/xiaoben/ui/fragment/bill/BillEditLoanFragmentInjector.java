/*
 * Installed in FragmentComponent, so that component implements this interface;
 * BillEditLoanFragmentBase casts its component to it and calls inject once per instance.
 */
package com.alrador.xiaoben.ui.fragment.bill;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects BillEditLoanFragment.
@OriginatingElement(
    topLevelClass = BillEditLoanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillEditLoanFragmentInjector {
  void inject(BillEditLoanFragment fragment);
}
