/*
 * Binds the external app list layout, whose root is a RelativeLayout, into an object with typed
 * references to a header, a bottom LinearLayout, a list and a save text. The inflate overloads
 * build the tree and defer to bind. bind checks four required children by id in a fixed order and
 * throws NullPointerException naming the first one that is absent.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.HeadView;

public final class ActivityExternalAppListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveText;

  private ActivityExternalAppListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clRoot, @NonNull HeadView headView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveText) {
    this.rootView = rootView;
    this.contentRoot = clRoot;
    this.headView = headView;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root itself and parent only
    // lends layout params. Any attaching is done below, on request.
    View root = inflater.inflate(AppResources.layout.activity_external_app_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalAppListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout fails with
      // ClassCastException even when all four children exist.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = AppResources.id.headView;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = AppResources.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The id rv is also used by other layouts. The lookup only searches under this rootView, so
      // those layouts do not interfere.
      id = AppResources.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new ActivityExternalAppListBinding((RelativeLayout) rootView, clRoot, headView,
          bottomLayout, recyclerView, saveText);
    }
    // Reached only through a break, with id holding the last id tried. For example, it holds
    // tv_save when headView, ll_bottom and rv were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
