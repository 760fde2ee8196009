/*
 * Shows a dialog with the number of free AI-chat uses that the server config grants. It logs a
 * page view when its views are set up. The confirm button logs a page click and then dismisses the
 * dialog.
 */
package com.alrador.xiaoben.ui.dialog.aichat;

import android.os.Bundle;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.base.BaseDialog;
import com.alrador.xiaoben.databinding.DialogChatFreeUseNumBinding;
import com.alrador.xiaoben.entity.other.ServerConfig;

public final class FreeUseNumDialog extends BaseDialog<DialogChatFreeUseNumBinding> {
  @Override
  protected void initViews(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    // Click order: log the page click, dismiss even if state was already saved, then report the
    // click to ThinkingData auto-tracking.
    getBinding().ivConfirm.setOnClickListener(v -> {
      agentPageClick("去试试", null);
      dismissAllowingStateLoss();
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
    // The count is read from the ServerConfig singleton only here at view setup, so a later config
    // change does not refresh this text.
    getBinding().tvFreeUseNum.setText(
        getString(AppResources.string.ai_chat_home_free_use_num, ServerConfig.Companion.getInstance().getAiChatFreeUseNum())
    );
    agentPageView(null);
  }

  @Override
  public int getWidth() {
    return -1;
  }

  @Override
  public int getHeight() {
    return -1;
  }

  @Override
  public int getGravity() {
    return 17;
  }

  @Override
  public int getWindowAnimations() {
    return AppResources.style.dialog_from_bottom_anim;
  }

  @Override
  public boolean isTransparent() {
    return true;
  }

  @Override
  public @org.jetbrains.annotations.NotNull String getPageName() {
    return "角色聊天_免费试用礼包";
  }
}
