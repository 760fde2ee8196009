package com.alrador.xiaoben.ui.dialog.book;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ChooseBookDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChooseBookDialog.class
)
public interface ChooseBookDialogComponent {
  /**
   * Injects the injectable members of {@link ChooseBookDialog}.
   */
  void inject(ChooseBookDialog chooseBookDialog);
}
