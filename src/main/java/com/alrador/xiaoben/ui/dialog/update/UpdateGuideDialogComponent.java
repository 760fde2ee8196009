package com.alrador.xiaoben.ui.dialog.update;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_UpdateGuideDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UpdateGuideDialog.class
)
public interface UpdateGuideDialogComponent {
  /**
   * Injects the injectable members of {@link UpdateGuideDialog}.
   */
  void inject(UpdateGuideDialog updateGuideDialog);
}
