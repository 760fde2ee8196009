/*
 * Installed in FragmentComponent, so that component implements this interface;
 * BillEditExpAndIncomeFragmentBase casts its component to it and calls inject once per fragment
 * instance.
 */
package com.alrador.xiaoben.ui.fragment.bill;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects BillEditExpAndIncomeFragment.
@OriginatingElement(
    topLevelClass = BillEditExpAndIncomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillEditExpAndIncomeFragmentInjector {
  void inject(BillEditExpAndIncomeFragment fragment);
}
