package com.alrador.xiaoben.ui.activity.parts;

import I2.a_2;

import K2.e_2;

/**
 * Hilt_PartLargeActivity casts b() to this type; the method name must match that call.
 */
@a_2(
    topLevelClass = PartLargeActivity.class
)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface PartLargeInjector {
    void injectPartLargeActivity(PartLargeActivity activity);
}
