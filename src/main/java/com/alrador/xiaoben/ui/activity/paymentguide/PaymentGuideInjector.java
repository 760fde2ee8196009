package com.alrador.xiaoben.ui.activity.paymentguide;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PaymentGuideActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
public interface PaymentGuideInjector {
    // Hilt_PaymentGuideActivity.inject() casts the result of generatedComponent() to this interface and calls this
    // method at most once per activity.
    void injectPaymentGuideActivity(PaymentGuideActivity i);
}
