/*
 * Binds the dialog_classify_manage layout: a root LinearLayout with one required TextView,
 * tv_know. inflate builds the tree and bind returns a binding or throws NullPointerException
 * naming tv_know.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class DialogClassifyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  private DialogClassifyManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassifyManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind gets the layout root. A true parent flag then triggers a
    // manual addView, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_classify_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassifyManageBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if suffices. Multi-view bindings need a labeled block
    // to track which ID failed.
    int id = AppResources.id.tv_know;
    TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
    if (tvKnow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DialogClassifyManageBinding((LinearLayout) rootView, tvKnow);
  }
}
