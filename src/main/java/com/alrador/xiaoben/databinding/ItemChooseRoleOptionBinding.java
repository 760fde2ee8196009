/*
 * Binds the item_choose_role_option layout, a RelativeLayout with an AppCompatImageView named
 * ivIsVip and a content TextView, to typed fields. inflate creates the tree and passes it to bind.
 * bind looks up both children by id in order and throws NullPointerException naming the first
 * absent one; the binding then holds only the references it was built with.
 */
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
import androidx.appcompat.widget.AppCompatImageView;

import com.alrador.xiaoben.R;

public final class ItemChooseRoleOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIsVip;

  @NonNull
  public final TextView tvContent;

  private ItemChooseRoleOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIsVip, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIsVip = ivIsVip;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseRoleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseRoleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the view while the parent shapes layout params.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_role_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseRoleOptionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_is_vip;
      AppCompatImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Declared as TextView, so an AppCompatTextView or other subclass under tv_content also
      // satisfies the lookup.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChooseRoleOptionBinding((RelativeLayout) rootView, ivIsVip, tvContent);
    }
    // Turns the failing numeric id into its resource name. For example, a missing tv_content
    // yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
