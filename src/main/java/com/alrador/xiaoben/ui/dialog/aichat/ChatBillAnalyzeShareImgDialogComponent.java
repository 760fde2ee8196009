package com.alrador.xiaoben.ui.dialog.aichat;

import I2.a_2;

import K2.e_2;

/**
 * Hilt_ChatBillAnalyzeShareImgDialog casts b() to this type, so it must stay implemented there.
 */
@e_2
@dagger.hilt.e_2(A2.c_2.class)
@a_2(
    topLevelClass = ChatBillAnalyzeShareImgDialog.class
)
public interface ChatBillAnalyzeShareImgDialogComponent {
  /**
   * Injects the injectable members of {@link ChatBillAnalyzeShareImgDialog}.
   */
  void inject(ChatBillAnalyzeShareImgDialog chatBillAnalyzeShareImgDialog);
}
