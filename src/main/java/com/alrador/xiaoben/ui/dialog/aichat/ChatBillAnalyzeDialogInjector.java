/*
 * Fragment-scoped Hilt entry point with one method that fills the injected members of a
 * ChatBillAnalyzeDialog once the component for it exists.
 */
package com.alrador.xiaoben.ui.dialog.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = ChatBillAnalyzeDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatBillAnalyzeDialogInjector {

  void injectChatBillAnalyzeDialog(ChatBillAnalyzeDialog chatBillAnalyzeDialog);
}
