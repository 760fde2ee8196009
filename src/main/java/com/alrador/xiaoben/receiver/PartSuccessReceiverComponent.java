package com.alrador.xiaoben.receiver;

@I2.a_2(
    topLevelClass = PartSuccessReceiver.class
)
@K2.e_2
@dagger.hilt.e_2(J2.a_2.class)
public interface PartSuccessReceiverComponent {
  /**
   * Reached from Hilt_PartSuccessReceiver.inject, guarded there so each receiver is injected once.
   */
  void injectPartSuccessReceiver(PartSuccessReceiver partSuccessReceiver);
}
