/*
 * Sets the dao field of a ClassifyDataSource that was built elsewhere, using a Provider of
 * ClassifyDao held from construction. The constructor, create or createFromProvider stores the
 * provider. injectMembers then asks it for a dao and hands that to injectDao, which other code can
 * also call directly with a dao it already has.
 */
package com.alrador.xiaoben.source.datasource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import com.alrador.xiaoben.source.dao.ClassifyDao;
import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ClassifyDataSource_MembersInjector implements MembersInjector<ClassifyDataSource> {
  private final Provider<ClassifyDao> daoProvider;

  public ClassifyDataSource_MembersInjector(Provider<ClassifyDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<ClassifyDataSource> create(Provider<ClassifyDao> daoProvider) {
    return new ClassifyDataSource_MembersInjector(daoProvider);
  }

  public static MembersInjector<ClassifyDataSource> createFromProvider(
      javax.inject.Provider<ClassifyDao> daoProvider) {
    return new ClassifyDataSource_MembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @Override
  public void injectMembers(ClassifyDataSource instance) {
    // A new get call is made for every injection, so whether instances share one dao depends on
    // how the provider itself is scoped.
    injectDao(instance, daoProvider.get());
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.ClassifyDataSource.dao")
  public static void injectDao(ClassifyDataSource instance, ClassifyDao dao) {
    // The field is written directly, so dao must be visible within this package.
    instance.dao = dao;
  }
}
