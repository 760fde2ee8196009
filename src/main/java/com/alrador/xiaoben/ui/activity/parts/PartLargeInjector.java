package com.alrador.xiaoben.ui.activity.parts;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_PartLargeActivity casts generatedComponent() to this type; the method name must match that call.
 */
@OriginatingElement(
    topLevelClass = PartLargeActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PartLargeInjector {
    void injectPartLargeActivity(PartLargeActivity activity);
}
