package com.alrador.xiaoben.ui.activity.gallery;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt_BillDetailsBrowsingActivity cast of generatedComponent() succeeds only if that object implements this
 * interface.
 */
@OriginatingElement(
    topLevelClass = BillDetailsBrowsingActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface BillDetailsBrowsingInjector {
    void injectBillDetailsBrowsingActivity(BillDetailsBrowsingActivity activity);
}
