package com.alrador.xiaoben.ui.activity.parts;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_PartDeepLinkActivity casts generatedComponent() to this type; the method name must match that call.
 */
@OriginatingElement(
    topLevelClass = PartDeepLinkActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PartDeepLinkInjector {
    void injectPartDeepLinkActivity(PartDeepLinkActivity activity);
}
