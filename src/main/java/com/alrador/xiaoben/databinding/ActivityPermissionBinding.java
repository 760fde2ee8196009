package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

/**
 * Binds the permission layout, which has a single required child kept in b.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout a;

  @NonNull
  public final TextView b;

  private ActivityPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
    this.a = rootView;
    this.b = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.a;
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // With only one view to find, a missing id is reported directly, with no labeled block.
    int id = AppResources.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout.
    return new ActivityPermissionBinding((RelativeLayout) rootView, tvContent);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
