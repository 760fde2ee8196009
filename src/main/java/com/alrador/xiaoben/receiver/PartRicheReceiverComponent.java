package com.alrador.xiaoben.receiver;

@I2.a_2(
    topLevelClass = PartRicheReceiver.class
)
@K2.e_2
@dagger.hilt.e_2(J2.a_2.class)
public interface PartRicheReceiverComponent {
  /**
   * Hilt_PartRicheReceiver.inject calls this until one call succeeds for that receiver.
   */
  void injectPartRicheReceiver(PartRicheReceiver partRicheReceiver);
}
