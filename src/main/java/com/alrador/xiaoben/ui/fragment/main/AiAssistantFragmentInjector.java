package com.alrador.xiaoben.ui.fragment.main;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hilt.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects BillStatementFragment.
@OriginatingElement(
    topLevelClass = BillStatementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiAssistantFragmentInjector {
  void inject(BillStatementFragment fragment);
}
