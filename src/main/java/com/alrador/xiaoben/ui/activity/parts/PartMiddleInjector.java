package com.alrador.xiaoben.ui.activity.parts;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_PartMiddleActivity casts generatedComponent() to this type; the method name must match that call.
 */
@OriginatingElement(
    topLevelClass = PartMiddleActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PartMiddleInjector {
    void injectPartMiddleActivity(PartMiddleActivity activity);
}
