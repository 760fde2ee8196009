/*
 * Singleton-component entry point whose single method Hilt_PartSuccessReceiver calls to set a
 * PartSuccessReceiver's viewModel.
 */
package com.alrador.xiaoben.receiver;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PartSuccessReceiver.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface PartSuccessReceiverComponent {
  void injectPartSuccessReceiver(PartSuccessReceiver partSuccessReceiver);
}
