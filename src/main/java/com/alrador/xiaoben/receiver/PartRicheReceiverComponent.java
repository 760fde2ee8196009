/*
 * Singleton-component entry point; Hilt_PartRicheReceiver casts its component to this type and
 * calls it to set a PartRicheReceiver's viewModel.
 */
package com.alrador.xiaoben.receiver;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PartRicheReceiver.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface PartRicheReceiverComponent {
  void injectPartRicheReceiver(PartRicheReceiver partRicheReceiver);
}
