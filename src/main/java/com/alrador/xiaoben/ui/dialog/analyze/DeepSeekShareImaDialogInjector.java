package com.alrador.xiaoben.ui.dialog.analyze;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point in the fragment component. The component implements it, so the cast in
 * injectIfNeeded holds.
 */
@OriginatingElement(topLevelClass = DeepSeekShareImaDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeepSeekShareImaDialogInjector {

  void injectDeepSeekShareImaDialog(DeepSeekShareImaDialog deepSeekShareImaDialog);
}
