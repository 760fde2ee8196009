/*
 * Provides typed access to five child views of a dialog layout whose root is a RelativeLayout,
 * including a title, a content text and two buttons. The inflate overloads build the view tree and
 * forward its root to bind, and bind may also be called on a tree inflated elsewhere. bind
 * resolves each child in turn and calls the private constructor only when all five exist, so no
 * field of a returned binding is null.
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

import com.alrador.xiaoben.AppResources;

public final class DialogAnalyzeBottomInquireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLowerButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpperButton;

  private DialogAnalyzeBottomInquireBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvLowerButton, @NonNull TextView tvTitle,
      @NonNull TextView tvUpperButton) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvLowerButton = tvLowerButton;
    this.tvTitle = tvTitle;
    this.tvUpperButton = tvUpperButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalyzeBottomInquireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalyzeBottomInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's RelativeLayout root, not the
    // parent, matching the cast in bind.
    View root = inflater.inflate(AppResources.layout.dialog_analyze_bottom_inquire, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalyzeBottomInquireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // On a failed lookup the break exits with id still set to that view. For instance, if
    // ll_content and tv_content are found but tv_lower_button is not, the error names
    // tv_lower_button and tv_title and tv_upper_button are not searched.
    missingId: {
      id = AppResources.id.ll_content;
      // The search covers the children of rootView, not rootView itself, and gives null for an
      // absent id.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_lower_button;
      TextView tvLowerButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_upper_button;
      TextView tvUpperButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperButton == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; a root that is not a RelativeLayout causes
      // ClassCastException.
      return new DialogAnalyzeBottomInquireBinding((RelativeLayout) rootView, llContent, tvContent,
          tvLowerButton, tvTitle, tvUpperButton);
    }
    // The id is turned into its package:type/entry name so the message is human-readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
