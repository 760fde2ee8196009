package com.alrador.xiaoben.ui.activity.parts;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_PartSmallActivity casts generatedComponent() to this type; the method name must match that call.
 */
@OriginatingElement(
    topLevelClass = PartSmallActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PartSmallInjector {
    void injectPartSmallActivity(PartSmallActivity activity);
}
