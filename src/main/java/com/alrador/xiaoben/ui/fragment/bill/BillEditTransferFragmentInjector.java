package com.alrador.xiaoben.ui.fragment.bill;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hilt.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects BillEditTransferFragment.
@OriginatingElement(
    topLevelClass = BillEditTransferFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillEditTransferFragmentInjector {
  void inject(BillEditTransferFragment fragment);
}
