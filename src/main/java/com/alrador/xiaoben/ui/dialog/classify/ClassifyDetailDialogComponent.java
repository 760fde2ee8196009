package com.alrador.xiaoben.ui.dialog.classify;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ClassifyDetailDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClassifyDetailDialog.class
)
public interface ClassifyDetailDialogComponent {
  /**
   * Injects the injectable members of {@link ClassifyDetailDialog}.
   */
  void inject(ClassifyDetailDialog classifyDetailDialog);
}
