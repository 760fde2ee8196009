/*
 * Fragment-scoped Hilt entry point whose one method fills the injected members of a
 * SettingMoneyDialog; AppLockDialogHiltBase casts its component to it on attach.
 */
package com.alrador.xiaoben.ui.dialog.applock;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SettingMoneyDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppLockDialogInjector {

  void injectAppLockDialog(SettingMoneyDialog settingMoneyDialog);
}
