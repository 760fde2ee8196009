/*
 * Sets a PartRicheReceiver's viewModel field from a PartViewModel provider. create takes a Dagger
 * provider directly, and createProvider wraps a javax.inject one. injectMembers then fetches one
 * value and hands it to injectViewModel, which does the write and can be called on its own.
 */
package com.alrador.xiaoben.receiver;

import com.alrador.xiaoben.viewmodel.parts.PartViewModel;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class PartRicheReceiver_MembersInjector implements dagger.MembersInjector<PartRicheReceiver> {
  /**
   * One provider lookup per injectMembers() call, so one injector can serve many receivers without caching.
   */
  private final Provider<PartViewModel> viewModelProvider;

  public PartRicheReceiver_MembersInjector(Provider<PartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<PartRicheReceiver> create(Provider<PartViewModel> viewModelProvider) {
    return new PartRicheReceiver_MembersInjector(viewModelProvider);
  }

  // Adapts the given provider through Providers.a before creating the injector.
  public static dagger.MembersInjector<PartRicheReceiver> createProvider(
      javax.inject.Provider<PartViewModel> viewModelProvider) {
    // asDaggerProvider converts the javax.inject provider to the Dagger type that the constructor
    // requires.
    return new PartRicheReceiver_MembersInjector(Providers.asDaggerProvider(viewModelProvider));
  }

  @Override
  public void injectMembers(PartRicheReceiver instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.receiver.PartRicheReceiver.viewModel")
  public static void injectViewModel(PartRicheReceiver instance, PartViewModel viewModel) {
    // This is a direct write, so viewModel cannot be private to PartRicheReceiver; null is stored
    // unchecked.
    instance.viewModel = viewModel;
  }
}
