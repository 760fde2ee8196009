/*
 * Entry point installed in FragmentComponent. HiltChooseRichesDialog casts its fragment component
 * to this type to inject a ChooseRichesDialog.
 */
package com.alrador.xiaoben.ui.dialog.riches;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ChooseRichesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseRichesDialogComponent {
  void inject(ChooseRichesDialog chooseRichesDialog);
}
