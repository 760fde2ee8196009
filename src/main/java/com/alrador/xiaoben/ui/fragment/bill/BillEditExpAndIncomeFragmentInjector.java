package com.alrador.xiaoben.ui.fragment.bill;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hilt.GeneratedEntryPoint;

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
