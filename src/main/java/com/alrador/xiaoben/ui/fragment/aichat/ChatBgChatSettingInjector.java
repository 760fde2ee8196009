package com.alrador.xiaoben.ui.fragment.aichat;

import A2.c_2;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

// Entry point through which ChatBgToChatSettingFragment gets its dependencies.
@a_2(
    topLevelClass = ChatBgToChatSettingFragment.class
)
@e_2
@InstallIn(c_2.class)
public interface ChatBgChatSettingInjector {
  /**
   * Called from injectOnce in ChatBgChatSettingFragmentBase, which passes each fragment instance
   * at most once.
   */
  void injectChatBgChatSettingFragment(ChatBgToChatSettingFragment chatBgToChatSettingFragment);
}
