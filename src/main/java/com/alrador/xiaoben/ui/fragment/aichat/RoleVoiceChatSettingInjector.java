package com.alrador.xiaoben.ui.fragment.aichat;

import A2.c_2;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

// Entry point through which RoleVoiceToChatSettingFragment gets its dependencies.
@a_2(
    topLevelClass = RoleVoiceToChatSettingFragment.class
)
@e_2
@InstallIn(c_2.class)
public interface RoleVoiceChatSettingInjector {
  /**
   * Called from injectOnce in RoleVoiceChatSettingFragmentBase, which passes each fragment
   * instance at most once.
   */
  void injectRoleVoiceChatSettingFragment(RoleVoiceToChatSettingFragment roleVoiceToChatSettingFragment);
}
