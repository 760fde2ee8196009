package com.alrador.xiaoben.receiver;

import com.alrador.xiaoben.viewmodel.parts.PartViewModel;

import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import h3.c_2;

@dagger.internal.e_2
@w_2
public final class PartThurificationReceiver_MembersInjector implements y2.g_2<PartThurificationReceiver> {
  /**
   * a() asks this provider afresh for every receiver it injects; this class stores no
   * PartViewModel itself.
   */
  private final t<PartViewModel> viewModelProvider;

  public PartThurificationReceiver_MembersInjector(t<PartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static y2.g_2<PartThurificationReceiver> create(
      t<PartViewModel> viewModelProvider) {
    return new PartThurificationReceiver_MembersInjector(viewModelProvider);
  }

  // Adapts the given provider through v_2.a before creating the injector.
  public static y2.g_2<PartThurificationReceiver> createProvider(
      c_2<PartViewModel> viewModelProvider) {
    return new PartThurificationReceiver_MembersInjector(v_2.a(viewModelProvider));
  }

  @Override
  public void a(PartThurificationReceiver instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @dagger.internal.k_2("com.alrador.xiaoben.receiver.PartThurificationReceiver.viewModel")
  public static void injectViewModel(PartThurificationReceiver instance, PartViewModel viewModel) {
    // Plain field write with no check, so whatever the provider returns is stored as is; the field
    // must not be private.
    instance.viewModel = viewModel;
  }
}
