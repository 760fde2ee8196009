package com.alrador.xiaoben.ui.activity.password;

import I2.a_2;

import K2.e_2;

@a_2(
        topLevelClass = PasswordInputActivity.class
)
@e_2
@dagger.hilt.e_2({A2.a_2.class})
public interface PasswordInputInjector {
    // Hilt_PasswordInputActivity.inject() casts the result of b() to this interface and calls this
    // method at most once per activity.
    void injectPasswordInputActivity(PasswordInputActivity i);
}
