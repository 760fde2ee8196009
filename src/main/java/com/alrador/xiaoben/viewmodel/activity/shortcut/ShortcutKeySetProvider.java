/*
 * Supplies the Boolean key-set entry for QuestionnaireSurveyViewModel as a Dagger Factory with one
 * shared instance. get boxes isKeySetEnabled, which returns
 * ShortcutKeySetModule.provideKeySetEnabled, so the result is true.
 */
package com.alrador.xiaoben.viewmodel.activity.shortcut;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShortcutKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static ShortcutKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return ShortcutViewModelModule.ShortcutKeySetModule.provideKeySetEnabled();
  }

  /**
   * The JVM initializes this holder once, on the first getInstance call, so the singleton is
   * created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final ShortcutKeySetProvider INSTANCE = new ShortcutKeySetProvider();
  }
}
