package com.alrador.xiaoben.ui.activity.paymentguide;

import I2.a_2;

import K2.e_2;

@a_2(
        topLevelClass = PaymentGuideActivity.class
)
@e_2
@dagger.hilt.e_2({A2.a_2.class})
public interface PaymentGuideInjector {
    // Hilt_PaymentGuideActivity.inject() casts the result of b() to this interface and calls this
    // method at most once per activity.
    void injectPaymentGuideActivity(PaymentGuideActivity i);
}
