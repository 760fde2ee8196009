/*
 * Binds footer_custom_load by inflating its content directly into a caller-supplied parent and
 * then binding against that parent. As a result, the binding's root is the parent itself rather
 * than a newly created view. Only one child, tv_content, is looked up, and bind throws with that
 * ID's resource name if it is absent.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrador.xiaoben.R;

/**
 * A view binding class for the layout footer_custom_load.xml.
 */
public final class FooterCustomLoadBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView contentText;

  private FooterCustomLoadBinding(@NonNull final View rootView,
      @NonNull final TextView tvContent) {
    this.root = rootView;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FooterCustomLoadBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      final TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any parent type is accepted.
      return new FooterCustomLoadBinding(rootView, contentText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FooterCustomLoadBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // This inflate has no attach flag, because the layout is always attached. A parent is
    // therefore required, and a null parent fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then finds
    // tv_content by searching parent's subtree.
    inflater.inflate(R.layout.footer_custom_load, parent);
    return bind(parent);
  }
}
