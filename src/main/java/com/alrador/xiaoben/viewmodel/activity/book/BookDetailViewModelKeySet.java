/*
 * Supplies the key-set flag for BookEditViewModel. get() and isEnabled() both delegate to
 * BookDetailViewModelModule.EnabledModule.provideEnabled(), which returns the constant true, so
 * this factory always yields true. getInstance() returns one shared instance.
 */
package com.alrador.xiaoben.viewmodel.activity.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BookDetailViewModelKeySet implements Factory<Boolean> {
  /**
   * The JVM creates the holder's instance on first access, once, and needs no explicit locking.
   */
  private static final class SingletonHolder {
    static final BookDetailViewModelKeySet instance = new BookDetailViewModelKeySet();
  }

  public static BookDetailViewModelKeySet getInstance() {
    return SingletonHolder.instance;
  }

  public static boolean isEnabled() {
    return BookDetailViewModelModule.EnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
