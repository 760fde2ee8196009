/*
 * Fragment-scoped Hilt entry point with one method that injects an
 * ExternalAppLockPermissionDialog; ExternalAppLockPermissionHiltBase casts its fragment component
 * to this type to call it.
 */
package com.alrador.xiaoben.ui.dialog.applock;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ExternalAppLockPermissionDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalAppLockPermissionDialogInjector {

  void injectExternalAppLockPermissionDialog(ExternalAppLockPermissionDialog externalAppLockPermissionDialog);
}
