package com.alrador.xiaoben.ui.activity.riches;

import I2.a_2;

import K2.e_2;

@a_2(
        topLevelClass = RichesDetailActivity.class
)
@e_2
@dagger.hilt.e_2({A2.a_2.class})
public interface RichesDetailInjector {
    // Hilt_RichesDetailActivity.inject() casts the result of b() to this interface and calls this
    // method at most once per activity.
    void injectRichesDetailActivity(RichesDetailActivity i);
}
