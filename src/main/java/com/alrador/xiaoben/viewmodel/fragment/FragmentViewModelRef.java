package com.alrador.xiaoben.viewmodel.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class-key map.
@DaggerGenerated
@IdentifierNameString
public final class FragmentViewModelRef {
  @KeepFieldType
  static HomeChildViewModel viewModelRef;

  /**
   * Must name the class of the field above; the lazy map keys entries by this string.
   */
  public static String viewModelRefName = "com.alrador.xiaoben.viewmodel.fragment.a";
}
