/*
 * Installed in FragmentComponent, so that component implements this interface;
 * BillEditTransferFragmentBase casts its component to it and calls inject once per instance.
 */
package com.alrador.xiaoben.ui.fragment.bill;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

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
