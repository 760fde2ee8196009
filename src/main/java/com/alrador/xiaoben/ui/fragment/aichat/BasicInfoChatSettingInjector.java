package com.alrador.xiaoben.ui.fragment.aichat;

import A2.c_2;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

// Entry point through which BasicInfoToChatSettingFragment gets its dependencies.
@a_2(
    topLevelClass = BasicInfoToChatSettingFragment.class
)
@e_2
@InstallIn(c_2.class)
public interface BasicInfoChatSettingInjector {
  /**
   * Called from injectOnce in BasicInfoChatSettingFragmentBase, which passes each fragment
   * instance at most once.
   */
  void injectBasicInfoChatSettingFragment(BasicInfoToChatSettingFragment basicInfoToChatSettingFragment);
}
