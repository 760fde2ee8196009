/*
 * Entry point installed in FragmentComponent. HiltRichesDialog casts its fragment component to
 * this type to inject a RichesDetailMenuDialog.
 */
package com.alrador.xiaoben.ui.dialog.riches;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = RichesDetailMenuDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RichesDialogComponent {
  void inject(RichesDetailMenuDialog richesDetailMenuDialog);
}
