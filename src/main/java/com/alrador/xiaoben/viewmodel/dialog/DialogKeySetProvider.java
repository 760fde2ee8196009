/*
 * Exposes, as a Factory of Boolean, the key-set flag for a view model, read from
 * FeedbackDialogViewModelModule's enabled module. getInstance hands out one shared, lazily created
 * instance.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DialogKeySetProvider implements Factory<Boolean> {
  public static DialogKeySetProvider getInstance() {
    return DialogKeySetHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FeedbackDialogViewModelModule.FeedbackDialogViewModelEnabledModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Holder idiom: the JVM initializes this nested class, and thus creates INSTANCE, only when
   * getInstance first touches it.
   */
  private static final class DialogKeySetHolder {
    static final DialogKeySetProvider INSTANCE = new DialogKeySetProvider();
  }
}
