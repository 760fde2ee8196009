/*
 * Entry point in the singleton component; Hilt_PartThurificationReceiver casts its component to it
 * and calls it to set a PartThurificationReceiver's viewModel.
 */
package com.alrador.xiaoben.receiver;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PartThurificationReceiver.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface PartThurificationReceiverComponent {
  void injectPartThurificationReceiver(PartThurificationReceiver partThurificationReceiver);
}
