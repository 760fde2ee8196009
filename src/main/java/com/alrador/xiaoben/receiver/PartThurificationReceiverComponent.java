package com.alrador.xiaoben.receiver;

@I2.a_2(
    topLevelClass = PartThurificationReceiver.class
)
@K2.e_2
@dagger.hilt.e_2(J2.a_2.class)
public interface PartThurificationReceiverComponent {
  /**
   * Reached from Hilt_PartThurificationReceiver.inject, guarded there so each receiver is injected
   * once.
   */
  void injectPartThurificationReceiver(PartThurificationReceiver partThurificationReceiver);
}
