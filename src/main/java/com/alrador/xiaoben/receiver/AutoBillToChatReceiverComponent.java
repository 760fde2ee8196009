package com.alrador.xiaoben.receiver;

@I2.a_2(
    topLevelClass = AutoBillToChatReceiver.class
)
@K2.e_2
@dagger.hilt.e_2(J2.a_2.class)
public interface AutoBillToChatReceiverComponent {
  /**
   * Reached from Hilt_AutoBillToChatReceiver.inject, which guards it so each receiver is injected
   * once.
   */
  void injectAutoBillToChatReceiver(AutoBillToChatReceiver autoBillToChatReceiver);
}
