package com.alrador.xiaoben.ui.fragment.bill;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hilt.GeneratedEntryPoint;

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
