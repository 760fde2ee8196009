package com.alrador.xiaoben.ui.activity.bill;

import I2.a_2;

import K2.e_2;

@a_2(
        topLevelClass = BillEditActivity.class
)
@dagger.hilt.e_2(A2.a_2.class)
@e_2
public interface BillEditInjector {
    /**
     * Parameter type must exactly match the topLevelClass named above.
     */
    void inject(BillEditActivity activity);
}
