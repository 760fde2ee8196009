package com.alrador.xiaoben.ui.dialog.book;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CopyChooseBookDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CopyChooseBookDialog.class
)
public interface CopyChooseBookDialogComponent {
  /**
   * Injects the injectable members of {@link CopyChooseBookDialog}.
   */
  void inject(CopyChooseBookDialog copyChooseBookDialog);
}
