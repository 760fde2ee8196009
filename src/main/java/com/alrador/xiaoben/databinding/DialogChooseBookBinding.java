/*
 * Gives typed access to the views of the dialog_choose_book layout. Both inflate overloads end in
 * bind, which looks up seven child views by id, casts each one and passes them with the root to
 * the private constructor, whose final fields then stay tied to that one view tree. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing id, and no binding is
 * built.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.MaxHeightRecyclerView;

public final class DialogChooseBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView bookManagerText;

  @NonNull
  public final TextView titleText;

  private DialogChooseBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle, @NonNull MaxHeightRecyclerView rv,
      @NonNull TextView tvAdd, @NonNull TextView tvBookManager, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.closeIcon = ivClose;
    this.mainLayout = rlMain;
    this.titleLayout = rlTitle;
    this.recyclerView = rv;
    this.addText = tvAdd;
    this.bookManagerText = tvBookManager;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChooseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the new root.
    // attachToRoot stays false so the returned view is the layout root rather than the parent, and
    // any attaching is done by hand below.
    View root = inflater.inflate(AppResources.layout.dialog_choose_book, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers that attach must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBookBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw with id still set to the view that failed.
    missingId: {
      id = AppResources.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.rl_main;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      MaxHeightRecyclerView recyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.tv_add;
      TextView addText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = AppResources.id.tv_book_manager;
      TextView bookManagerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookManagerText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root itself is cast to RelativeLayout,
      // so a layout with another root type fails here with ClassCastException.
      return new DialogChooseBookBinding((RelativeLayout) rootView, closeIcon, mainLayout,
          titleLayout, recyclerView, addText, bookManagerText, titleText);
    }
    // Lookups stop at the first failure, so if the iv_close and rl_main views were both missing,
    // only the iv_close resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
