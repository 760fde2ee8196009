/*
 * Entry point in the activity component whose inject method fills a BillExportActivity's
 * dependencies; Hilt_BillExportActivity casts its component to this type.
 */
package com.alrador.xiaoben.ui.activity.bill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BillExportActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface BillExportInjector {
    void inject(BillExportActivity activity);
}
