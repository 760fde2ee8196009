/*
 * Injects an ActivityService into XiaoBenIntentService's viewModel field. injectMembers takes one
 * value from the stored provider and passes it to the static injectViewModel, which assigns the
 * field directly. The two create overloads differ only in the provider type they accept.
 */
package com.alrador.xiaoben.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class XiaoBenIntentServiceMembersInjector implements dagger.MembersInjector<XiaoBenIntentService> {
  /**
   * Queried on each injectMembers call; the service receives whatever instance this provider's
   * binding returns.
   */
  private final Provider<com.alrador.xiaoben.viewmodel.service.ActivityService> viewModelProvider;

  public XiaoBenIntentServiceMembersInjector(
      Provider<com.alrador.xiaoben.viewmodel.service.ActivityService> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<XiaoBenIntentService> create(
      Provider<com.alrador.xiaoben.viewmodel.service.ActivityService> viewModelProvider) {
    return new XiaoBenIntentServiceMembersInjector(viewModelProvider);
  }

  public static dagger.MembersInjector<XiaoBenIntentService> create(
      javax.inject.Provider<com.alrador.xiaoben.viewmodel.service.ActivityService> viewModelProvider) {
    return new XiaoBenIntentServiceMembersInjector(Providers.asDaggerProvider(viewModelProvider));
  }

  @Override
  public void injectMembers(XiaoBenIntentService instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so it must remain visible to this package. The annotation names
   * the exact field this method writes.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.service.XiaoBenIntentService.viewModel")
  public static void injectViewModel(XiaoBenIntentService instance,
      com.alrador.xiaoben.viewmodel.service.ActivityService viewModel) {
    instance.viewModel = viewModel;
  }
}
