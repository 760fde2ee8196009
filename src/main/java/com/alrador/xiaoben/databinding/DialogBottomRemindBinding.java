/*
 * Binds the dialog_bottom_remind layout to typed final fields. The layout has a RelativeLayout
 * root, a close icon, a content container and content text, a title, and upper and lower button
 * texts. inflate creates the view tree and bind resolves the six children by ID in a fixed order.
 * The private constructor runs only after every lookup succeeded. The first missing ID stops the
 * process with a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class DialogBottomRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The container around the content; tvContent is bound on its own, so the text can be set
   * without walking this layout's children.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLowerButton;

  /**
   * Declared as AppCompatTextView while the other texts are plain TextView. The declared type
   * follows the XML element, and bind's assignment casts to it, so changing the element in the
   * layout requires changing this field too.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Upper and lower button texts are found by their own IDs, tv_upper_button and tv_lower_button.
   * Their fields carry no click handling, so callers attach listeners themselves.
   */
  @NonNull
  public final TextView tvUpperButton;

  private DialogBottomRemindBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvLowerButton,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUpperButton) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvLowerButton = tvLowerButton;
    this.tvTitle = tvTitle;
    this.tvUpperButton = tvUpperButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBottomRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind needs. The optional addView then attaches it, and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_bottom_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is kept in a local until all six are confirmed, so a partial binding is never
   * constructed.
   */
  @NonNull
  public static DialogBottomRemindBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.ll_content;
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
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_upper_button;
      TextView tvUpperButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperButton == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a RelativeLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new DialogBottomRemindBinding((RelativeLayout) rootView, ivClose, llContent, tvContent,
          tvLowerButton, tvTitle, tvUpperButton);
    }
    // id is the value assigned just before the failing lookup, for example tv_lower_button if that
    // child is absent, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
