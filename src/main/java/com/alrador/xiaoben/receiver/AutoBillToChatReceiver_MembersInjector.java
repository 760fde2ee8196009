/*
 * Writes a ChatHomeRepository into an AutoBillToChatReceiver's chatRepository field. Either static
 * factory builds the injector around one provider. injectMembers asks that provider for a value
 * and passes it to injectChatRepository, which callers can also use alone to set the field without
 * a provider.
 */
package com.alrador.xiaoben.receiver;

import com.alrador.xiaoben.repository.activity.aichat.ChatHomeRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AutoBillToChatReceiver_MembersInjector implements dagger.MembersInjector<AutoBillToChatReceiver> {
  /**
   * Kept as a provider: injectMembers() asks it for a repository on every call, and nothing is cached here.
   */
  private final Provider<ChatHomeRepository> chatRepositoryProvider;

  public AutoBillToChatReceiver_MembersInjector(
      Provider<ChatHomeRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static dagger.MembersInjector<AutoBillToChatReceiver> create(
      Provider<ChatHomeRepository> chatRepositoryProvider) {
    // Takes the Dagger provider as is; createProvider is the path for a javax.inject provider.
    return new AutoBillToChatReceiver_MembersInjector(chatRepositoryProvider);
  }

  // Adapts the given provider through Providers.a before creating the injector.
  public static dagger.MembersInjector<AutoBillToChatReceiver> createProvider(
      javax.inject.Provider<ChatHomeRepository> chatRepositoryProvider) {
    // asDaggerProvider turns the javax.inject provider into the Dagger Provider type that the
    // constructor takes.
    return new AutoBillToChatReceiver_MembersInjector(Providers.asDaggerProvider(chatRepositoryProvider));
  }

  @Override
  public void injectMembers(AutoBillToChatReceiver instance) {
    injectChatRepository(instance, chatRepositoryProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.receiver.AutoBillToChatReceiver.chatRepository")
  public static void injectChatRepository(AutoBillToChatReceiver instance,
      ChatHomeRepository chatRepository) {
    // This is a plain assignment, so chatRepository must not be private, and a null argument is
    // stored without a check.
    instance.chatRepository = chatRepository;
  }
}
