/*
 * Binds the dialog_public_single_msg layout: a LinearLayout root with a close ImageView and three
 * TextViews. inflate builds the view tree and passes it to bind. bind resolves the four children
 * by id and returns them in one holder, or throws NullPointerException naming the first one it
 * cannot find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class DialogPublicSingleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpperButton;

  /**
   * Private, so every instance comes from bind with all four views already found and non-null.
   */
  private DialogPublicSingleMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvUpperButton) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpperButton = tvUpperButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the declared View to the LinearLayout root.
    return root;
  }

  @NonNull
  public static DialogPublicSingleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicSingleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below. Passing attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(AppResources.layout.dialog_public_single_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicSingleMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      // Checked in the order iv_close, tv_content, tv_title, tv_upper_button. If tv_title and
      // tv_upper_button are both missing, only tv_title is reported.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The root must be a LinearLayout; a different root type throws ClassCastException at this
      // cast.
      return new DialogPublicSingleMsgBinding((LinearLayout) rootView, ivClose, tvContent, tvTitle,
          tvUpperButton);
    }
    // Only reached through a break, so id is the missing child's identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
