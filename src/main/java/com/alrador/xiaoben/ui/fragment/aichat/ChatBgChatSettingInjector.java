/*
 * Installed in the fragment component, so the component ChatBgChatSettingFragmentBase gets from
 * its manager can be cast to it.
 */
package com.alrador.xiaoben.ui.fragment.aichat;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

// Entry point through which ChatBgToChatSettingFragment gets its dependencies.
@OriginatingElement(
    topLevelClass = ChatBgToChatSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatBgChatSettingInjector {
  /**
   * Fills the fragment's injected members; the base calls it once per instance.
   */
  void injectChatBgChatSettingFragment(ChatBgToChatSettingFragment chatBgToChatSettingFragment);
}
