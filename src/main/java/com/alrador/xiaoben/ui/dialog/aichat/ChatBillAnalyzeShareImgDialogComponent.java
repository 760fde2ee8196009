package com.alrador.xiaoben.ui.dialog.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ChatBillAnalyzeShareImgDialog casts generatedComponent() to this type, so it must stay implemented there.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatBillAnalyzeShareImgDialog.class
)
public interface ChatBillAnalyzeShareImgDialogComponent {
  /**
   * Injects the injectable members of {@link ChatBillAnalyzeShareImgDialog}.
   */
  void inject(ChatBillAnalyzeShareImgDialog chatBillAnalyzeShareImgDialog);
}
