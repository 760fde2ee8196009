/*
 * Entry point installed in FragmentComponent. HiltSparkleDialog casts its fragment component to
 * this type to inject a SparkleGradeDialog.
 */
package com.alrador.xiaoben.ui.dialog.sparkle;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = SparkleGradeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SparkleDialogComponent {
  void inject(SparkleGradeDialog sparkleGradeDialog);
}
