/*
 * Binds the custom week bar layout, which has no named children, so the binding only records a
 * root view.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alrador.xiaoben.AppResources;

public final class ViewCustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewCustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the parameter
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates straight into parent and then binds parent itself, so getRoot returns the caller's
    // ViewGroup rather than a new view.
    inflater.inflate(AppResources.layout.view_custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewCustomWeekBarBinding(rootView);
  }
}
