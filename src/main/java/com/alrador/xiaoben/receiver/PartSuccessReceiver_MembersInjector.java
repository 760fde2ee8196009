package com.alrador.xiaoben.receiver;

import com.alrador.xiaoben.viewmodel.parts.PartViewModel;

import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import h3.c_2;

@dagger.internal.e_2
@w_2
public final class PartSuccessReceiver_MembersInjector implements y2.g_2<PartSuccessReceiver> {
  /**
   * Not cached: a() calls get() each time, so each receiver gets whatever the provider yields for
   * that call.
   */
  private final t<PartViewModel> viewModelProvider;

  public PartSuccessReceiver_MembersInjector(t<PartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static y2.g_2<PartSuccessReceiver> create(
      t<PartViewModel> viewModelProvider) {
    return new PartSuccessReceiver_MembersInjector(viewModelProvider);
  }

  // Adapts the given provider through v_2.a before creating the injector.
  public static y2.g_2<PartSuccessReceiver> createProvider(
      c_2<PartViewModel> viewModelProvider) {
    return new PartSuccessReceiver_MembersInjector(v_2.a(viewModelProvider));
  }

  @Override
  public void a(PartSuccessReceiver instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation string must keep naming the field written below; viewModel also has to remain
   * non-private.
   */
  @dagger.internal.k_2("com.alrador.xiaoben.receiver.PartSuccessReceiver.viewModel")
  public static void injectViewModel(PartSuccessReceiver instance, PartViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
