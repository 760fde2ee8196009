/*
 * Contract that RoleVoiceChatSettingFragmentBase uses to inject its concrete fragment from the
 * fragment component.
 */
package com.alrador.xiaoben.ui.fragment.aichat;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Entry point through which RoleVoiceToChatSettingFragment gets its dependencies.
@OriginatingElement(
    topLevelClass = RoleVoiceToChatSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoleVoiceChatSettingInjector {
  /**
   * Receives the base fragment after an unchecked cast, called from injectOnce.
   */
  void injectRoleVoiceChatSettingFragment(RoleVoiceToChatSettingFragment roleVoiceToChatSettingFragment);
}
