package com.alrador.xiaoben.ui.dialog.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ChatHomeWhisperDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatHomeWhisperDialog.class
)
public interface ChatHomeWhisperDialogComponent {
  /**
   * Injects the injectable members of {@link ChatHomeWhisperDialog}.
   */
  void inject(ChatHomeWhisperDialog chatHomeWhisperDialog);
}
