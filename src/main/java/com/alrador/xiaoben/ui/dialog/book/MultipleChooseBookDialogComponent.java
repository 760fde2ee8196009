package com.alrador.xiaoben.ui.dialog.book;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_MultipleChooseBookDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MultipleChooseBookDialog.class
)
public interface MultipleChooseBookDialogComponent {
  /**
   * Injects the injectable members of {@link MultipleChooseBookDialog}.
   */
  void inject(MultipleChooseBookDialog multipleChooseBookDialog);
}
