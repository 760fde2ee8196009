package com.alrador.xiaoben.ui.fragment.main;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hilt.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Hilt entry point that injects AiChatHomeFragment.
@OriginatingElement(
    topLevelClass = AiChatHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AiChatHomeFragmentInjector {
  void inject(AiChatHomeFragment fragment);
}
