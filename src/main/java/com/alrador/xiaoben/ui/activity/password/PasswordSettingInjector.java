package com.alrador.xiaoben.ui.activity.password;

import I2.a_2;

import K2.e_2;

@a_2(
        topLevelClass = PasswordSettingActivity.class
)
@e_2
@dagger.hilt.e_2({A2.a_2.class})
public interface PasswordSettingInjector {
    // Hilt_PasswordSettingActivity.inject() casts the result of b() to this interface and calls
    // this method at most once per activity.
    void injectPasswordSettingActivity(PasswordSettingActivity i);
}
