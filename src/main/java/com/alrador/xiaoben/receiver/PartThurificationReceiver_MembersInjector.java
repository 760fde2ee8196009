/*
 * Sets the viewModel field of a PartThurificationReceiver from a PartViewModel provider. Both
 * factories end in the one constructor, with createProvider first wrapping a javax.inject
 * provider. injectMembers fetches a value per call and delegates the write to injectViewModel,
 * which callers can also use directly.
 */
package com.alrador.xiaoben.receiver;

import com.alrador.xiaoben.viewmodel.parts.PartViewModel;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class PartThurificationReceiver_MembersInjector implements dagger.MembersInjector<PartThurificationReceiver> {
  /**
   * injectMembers() asks this provider afresh for every receiver it injects; this class stores no
   * PartViewModel itself.
   */
  private final Provider<PartViewModel> viewModelProvider;

  public PartThurificationReceiver_MembersInjector(Provider<PartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<PartThurificationReceiver> create(
      Provider<PartViewModel> viewModelProvider) {
    // Keeps the Dagger provider unchanged.
    return new PartThurificationReceiver_MembersInjector(viewModelProvider);
  }

  // Adapts the given provider through Providers.a before creating the injector.
  public static dagger.MembersInjector<PartThurificationReceiver> createProvider(
      javax.inject.Provider<PartViewModel> viewModelProvider) {
    // asDaggerProvider adapts the javax.inject provider to the Dagger type that the constructor
    // accepts.
    return new PartThurificationReceiver_MembersInjector(Providers.asDaggerProvider(viewModelProvider));
  }

  @Override
  public void injectMembers(PartThurificationReceiver instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.receiver.PartThurificationReceiver.viewModel")
  public static void injectViewModel(PartThurificationReceiver instance, PartViewModel viewModel) {
    // This is a field assignment with no null check, so viewModel must be reachable from this
    // package.
    instance.viewModel = viewModel;
  }
}
