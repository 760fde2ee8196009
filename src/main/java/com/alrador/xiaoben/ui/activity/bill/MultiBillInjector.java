/*
 * Entry point in the activity component whose inject method fills a MultiBillActivity's
 * dependencies; Hilt_MultiBillActivity casts its component to this type.
 */
package com.alrador.xiaoben.ui.activity.bill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MultiBillActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface MultiBillInjector {
    void inject(MultiBillActivity activity);
}
