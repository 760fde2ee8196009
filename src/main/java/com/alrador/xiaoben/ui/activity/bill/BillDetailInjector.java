/*
 * Entry point in the activity component whose inject method fills a BillDetailActivity's
 * dependencies; Hilt_BillDetailActivity casts its component to this type.
 */
package com.alrador.xiaoben.ui.activity.bill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BillDetailActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface BillDetailInjector {
    void inject(BillDetailActivity activity);
}
