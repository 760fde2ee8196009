/*
 * Binds the activity_chat_choose_bg layout, which holds a RecyclerView and an included title bar.
 * inflate builds the tree and calls bind, which finds both by ID. bind builds the binding only if
 * both exist, and otherwise throws naming the missing one.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;

public final class ActivityChatChooseBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from ID rv_choose_pic; the field name differs from the ID.
   */
  @NonNull
  public final RecyclerView choosePicList;

  @NonNull
  public final LayoutCommonTitleBinding topBar;

  private ActivityChatChooseBgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChoosePic, @NonNull LayoutCommonTitleBinding topBar) {
    this.root = rootView;
    this.choosePicList = rvChoosePic;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatChooseBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatChooseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_choose_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatChooseBgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If rv_choose_pic is missing, the block is left before top_bar is checked. Only rv_choose_pic
    // is then reported, even if both are absent.
    missingId: {
      id = R.id.rv_choose_pic;
      RecyclerView choosePicList = ViewBindings.findChildViewById(rootView, id);
      if (choosePicList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityChatChooseBgBinding((LinearLayout) rootView, choosePicList,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
