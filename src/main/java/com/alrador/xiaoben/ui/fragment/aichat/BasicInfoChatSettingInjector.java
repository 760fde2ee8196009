/*
 * Declares the interface that BasicInfoChatSettingFragmentBase casts its fragment component to
 * before injecting.
 */
package com.alrador.xiaoben.ui.fragment.aichat;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Entry point through which BasicInfoToChatSettingFragment gets its dependencies.
@OriginatingElement(
    topLevelClass = BasicInfoToChatSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasicInfoChatSettingInjector {
  /**
   * Called only from injectOnce, whose injected flag keeps it to one call per fragment instance.
   */
  void injectBasicInfoChatSettingFragment(BasicInfoToChatSettingFragment basicInfoToChatSettingFragment);
}
