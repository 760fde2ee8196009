package com.alrador.xiaoben.receiver;

import com.alrador.xiaoben.viewmodel.parts.PartViewModel;

import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import h3.c_2;

@dagger.internal.e_2
@w_2
public final class PartRicheReceiver_MembersInjector implements y2.g_2<PartRicheReceiver> {
  /**
   * One provider lookup per a() call, so one injector can serve many receivers without caching.
   */
  private final t<PartViewModel> viewModelProvider;

  public PartRicheReceiver_MembersInjector(t<PartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static y2.g_2<PartRicheReceiver> create(t<PartViewModel> viewModelProvider) {
    return new PartRicheReceiver_MembersInjector(viewModelProvider);
  }

  // Adapts the given provider through v_2.a before creating the injector.
  public static y2.g_2<PartRicheReceiver> createProvider(
      c_2<PartViewModel> viewModelProvider) {
    return new PartRicheReceiver_MembersInjector(v_2.a(viewModelProvider));
  }

  @Override
  public void a(PartRicheReceiver instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @dagger.internal.k_2("com.alrador.xiaoben.receiver.PartRicheReceiver.viewModel")
  public static void injectViewModel(PartRicheReceiver instance, PartViewModel viewModel) {
    // This assignment needs viewModel to stay non-private; the string above names this same field,
    // so rename both together.
    instance.viewModel = viewModel;
  }
}
