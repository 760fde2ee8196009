package com.alrador.xiaoben.ui.fragment.main;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hilt.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects CalendarBillFragment.
@OriginatingElement(
    topLevelClass = CalendarBillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarBillFragmentInjector {
  void inject(CalendarBillFragment fragment);
}
