/*
 * Hilt entry point on the fragment component whose single method injects a
 * PaymentGuideThirdFragment; HiltPaymentGuideThirdFragment.injectFragment casts its component to
 * this type to call it.
 */
package com.alrador.xiaoben.ui.fragment.paymentguide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentGuideThirdFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentGuideThirdFragmentComponent {
  void injectPaymentGuideThirdFragment(PaymentGuideThirdFragment paymentGuideThirdFragment);
}
