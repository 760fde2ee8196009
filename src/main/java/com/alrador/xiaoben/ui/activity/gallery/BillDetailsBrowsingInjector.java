package com.alrador.xiaoben.ui.activity.gallery;

import I2.a_2;

import K2.e_2;

/**
 * The Hilt_BillDetailsBrowsingActivity cast of b() succeeds only if that object implements this
 * interface.
 */
@a_2(
    topLevelClass = BillDetailsBrowsingActivity.class
)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface BillDetailsBrowsingInjector {
    void injectBillDetailsBrowsingActivity(BillDetailsBrowsingActivity activity);
}
