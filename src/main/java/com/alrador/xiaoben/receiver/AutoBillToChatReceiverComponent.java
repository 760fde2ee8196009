/*
 * Singleton-component entry point: Hilt_AutoBillToChatReceiver casts its component to this type
 * and calls it to fill an AutoBillToChatReceiver's injected fields.
 */
package com.alrador.xiaoben.receiver;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AutoBillToChatReceiver.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface AutoBillToChatReceiverComponent {
  void injectAutoBillToChatReceiver(AutoBillToChatReceiver autoBillToChatReceiver);
}
