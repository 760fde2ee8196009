package com.google.android.accessibility.selecttospeak;

import com.alrador.xiaoben.viewmodel.service.AutoBillViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/** Sets viewModel on a SelectToSpeakService that was already created elsewhere. */
@DaggerGenerated
@QualifierMetadata
public final class SelectToSpeakService_MembersInjector implements dagger.MembersInjector<SelectToSpeakService> {
  private final Provider<AutoBillViewModel> viewModelProvider;

  public SelectToSpeakService_MembersInjector(Provider<AutoBillViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<SelectToSpeakService> create(Provider<AutoBillViewModel> viewModelProvider) {
    return new SelectToSpeakService_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SelectToSpeakService instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.google.android.accessibility.selecttospeak.SelectToSpeakService.viewModel")
  public static void injectViewModel(SelectToSpeakService instance, AutoBillViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
