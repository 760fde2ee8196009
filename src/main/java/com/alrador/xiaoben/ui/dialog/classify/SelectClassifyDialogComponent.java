package com.alrador.xiaoben.ui.dialog.classify;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_SelectClassifyDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectClassifyDialog.class
)
public interface SelectClassifyDialogComponent {
  /**
   * Injects the injectable members of {@link SelectClassifyDialog}.
   */
  void inject(SelectClassifyDialog selectClassifyDialog);
}
