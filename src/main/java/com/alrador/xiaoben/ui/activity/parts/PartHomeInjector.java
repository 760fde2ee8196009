package com.alrador.xiaoben.ui.activity.parts;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_PartHomeActivity casts generatedComponent() to this type; the method name must match that call.
 */
@OriginatingElement(
    topLevelClass = PartHomeActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PartHomeInjector {
    void injectPartHomeActivity(PartHomeActivity activity);
}
