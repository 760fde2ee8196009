/*
 * Entry point installed in FragmentComponent. HiltPrivacyAgreementDialog casts its component to
 * this type to inject a PrivacyAgreementDialog's members.
 */
package com.alrador.xiaoben.ui.dialog.login;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = PrivacyAgreementDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyAgreementDialogComponent {
  void inject(PrivacyAgreementDialog privacyAgreementDialog);
}
