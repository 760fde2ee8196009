/*
 * Hilt entry point on the fragment component whose single method injects a
 * PaymentGuideFirstFragment; HiltPaymentGuideFirstFragment.injectFragment casts its component to
 * this type to call it.
 */
package com.alrador.xiaoben.ui.fragment.paymentguide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentGuideFirstFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentGuideFirstFragmentComponent {
  void injectPaymentGuideFirstFragment(PaymentGuideFirstFragment paymentGuideFirstFragment);
}
