/*
 * Supplies the Boolean key-set entry for ChooseBookViewModel under the HiltViewModelMap.KeySet
 * qualifier. get and isEnabled both forward to BookViewModelEnabledModule.provide, which returns
 * true.
 */
package com.alrador.xiaoben.viewmodel.dialog.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Hands out one shared instance, which is enough because the class holds no state.
   */
  public static BookViewModelKeySetProvider create() {
    return BookViewModelKeySetProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return BookViewModelModules.BookViewModelEnabledModule.provide();
  }

  private static final class InstanceHolder {
    static final BookViewModelKeySetProvider INSTANCE = new BookViewModelKeySetProvider();
  }
}
