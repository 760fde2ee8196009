/*
 * Entry point installed in FragmentComponent. HiltChooseSparkleDialog casts its component to this
 * type to inject a ChooseSparkleDialog.
 */
package com.alrador.xiaoben.ui.dialog.sparkle;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ChooseSparkleDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseSparkleDialogComponent {
  void inject(ChooseSparkleDialog chooseSparkleDialog);
}
