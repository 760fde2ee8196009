/*
 * Entry point installed in ActivityComponent. Hilt_AdjustBillDetailDialog casts its activity
 * component to this type and calls inject with its AdjustBillDetailDialog instance.
 */
package com.alrador.xiaoben.ui.dialog.riches;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = AdjustBillDetailDialog.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdjustBillDetailDialogComponent {
  void inject(AdjustBillDetailDialog adjustBillDetailDialog);
}
