package com.alrador.xiaoben.ui.activity.riches;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RichesDetailActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
public interface RichesDetailInjector {
    // Hilt_RichesDetailActivity.inject() casts the result of generatedComponent() to this interface and calls this
    // method at most once per activity.
    void injectRichesDetailActivity(RichesDetailActivity i);
}
