package com.alrador.xiaoben.ui.activity.password;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PasswordSettingActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
public interface PasswordSettingInjector {
    // Hilt_PasswordSettingActivity.inject() casts the result of generatedComponent() to this interface and calls
    // this method at most once per activity.
    void injectPasswordSettingActivity(PasswordSettingActivity i);
}
