/*
 * Sets the viewModel field of a PartSuccessReceiver. injectMembers pulls one PartViewModel from
 * the stored provider and passes it to injectViewModel. create stores a Dagger provider as is,
 * while createProvider first wraps a javax.inject provider.
 */
package com.alrador.xiaoben.receiver;

import com.alrador.xiaoben.viewmodel.parts.PartViewModel;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class PartSuccessReceiver_MembersInjector implements dagger.MembersInjector<PartSuccessReceiver> {
  /**
   * Not cached: injectMembers() calls get() each time, so each receiver gets whatever the provider yields for
   * that call.
   */
  private final Provider<PartViewModel> viewModelProvider;

  public PartSuccessReceiver_MembersInjector(Provider<PartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<PartSuccessReceiver> create(
      Provider<PartViewModel> viewModelProvider) {
    // No wrapping: the Dagger provider goes straight to the constructor.
    return new PartSuccessReceiver_MembersInjector(viewModelProvider);
  }

  // Adapts the given provider through Providers.a before creating the injector.
  public static dagger.MembersInjector<PartSuccessReceiver> createProvider(
      javax.inject.Provider<PartViewModel> viewModelProvider) {
    // asDaggerProvider turns the javax.inject provider into the Dagger Provider that the
    // constructor needs.
    return new PartSuccessReceiver_MembersInjector(Providers.asDaggerProvider(viewModelProvider));
  }

  @Override
  public void injectMembers(PartSuccessReceiver instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.receiver.PartSuccessReceiver.viewModel")
  public static void injectViewModel(PartSuccessReceiver instance, PartViewModel viewModel) {
    // This is a direct field write, so viewModel must not be private. Null is stored unchecked,
    // and calling this again replaces the previous value.
    instance.viewModel = viewModel;
  }
}
