package com.alrador.xiaoben.receiver;

import com.alrador.xiaoben.repository.activity.aichat.ChatHomeRepository;

import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import h3.c_2;

@dagger.internal.e_2
@w_2
public final class AutoBillToChatReceiver_MembersInjector implements y2.g_2<AutoBillToChatReceiver> {
  /**
   * Kept as a provider: a() asks it for a repository on every call, and nothing is cached here.
   */
  private final t<ChatHomeRepository> chatRepositoryProvider;

  public AutoBillToChatReceiver_MembersInjector(
      t<ChatHomeRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static y2.g_2<AutoBillToChatReceiver> create(
      t<ChatHomeRepository> chatRepositoryProvider) {
    return new AutoBillToChatReceiver_MembersInjector(chatRepositoryProvider);
  }

  // Adapts the given provider through v_2.a before creating the injector.
  public static y2.g_2<AutoBillToChatReceiver> createProvider(
      c_2<ChatHomeRepository> chatRepositoryProvider) {
    return new AutoBillToChatReceiver_MembersInjector(v_2.a(chatRepositoryProvider));
  }

  @Override
  public void a(AutoBillToChatReceiver instance) {
    injectChatRepository(instance, chatRepositoryProvider.get());
  }

  @dagger.internal.k_2("com.alrador.xiaoben.receiver.AutoBillToChatReceiver.chatRepository")
  public static void injectChatRepository(AutoBillToChatReceiver instance,
      ChatHomeRepository chatRepository) {
    // Direct field write, so chatRepository must not be private for this assignment to compile.
    instance.chatRepository = chatRepository;
  }
}
