package com.alrador.xiaoben.ui.activity.parts;

import I2.a_2;

import K2.e_2;

/**
 * Hilt_PartMineActivity casts b() to this type; the method name must match that call.
 */
@a_2(
    topLevelClass = PartMineActivity.class
)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface PartMineInjector {
    void injectPartMineActivity(PartMineActivity activity);
}
