/*
 * Gives typed, non-null access to the views of the create role preset layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds eight required children by id, wraps the included title bar in its own
 * LayoutCommonTitleBinding, and returns an immutable holder. If any child is absent, binding stops
 * with a NullPointerException that names it.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class ActivityCreateRolePresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made by LayoutCommonTitleBinding.bind over the view found under
   * include_action_bar, not that view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding actionBar;

  @NonNull
  public final ImageFilterView customImage;

  /**
   * Found under iv_et; field names here do not repeat the layout ids, so search the layout by id
   * rather than by field name.
   */
  @NonNull
  public final AppCompatImageView etImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView choicenessText;

  @NonNull
  public final AppCompatTextView customText;

  @NonNull
  public final AppCompatTextView customNameText;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from a lookup that
   * succeeded.
   */
  private ActivityCreateRolePresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBinding actionBar, @NonNull ImageFilterView customImage,
      @NonNull AppCompatImageView etImage, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView choicenessText,
      @NonNull AppCompatTextView customText, @NonNull AppCompatTextView customNameText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.customImage = customImage;
    this.etImage = etImage;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.choicenessText = choicenessText;
    this.customText = customText;
    this.customNameText = customNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRolePresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRolePresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // own root rather than the parent. The parent, if given, only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(AppResources.layout.activity_create_role_preset, parent, false);
    // When attachToParent is true, parent must be non-null; the view is appended after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRolePresetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id being searched. Reaching the return therefore means all eight views were found.
    missingId: {
      id = AppResources.id.include_action_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when none has this id.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found. An error from the nested bind is
      // therefore raised before the remaining seven ids are checked.
      LayoutCommonTitleBinding binding_actionBar = LayoutCommonTitleBinding.bind(actionBar);

      id = AppResources.id.iv_custom;
      ImageFilterView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_et;
      AppCompatImageView etImage = ViewBindings.findChildViewById(rootView, id);
      if (etImage == null) {
        break missingId;
      }

      id = AppResources.id.nsv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.tv_choiceness;
      AppCompatTextView choicenessText = ViewBindings.findChildViewById(rootView, id);
      if (choicenessText == null) {
        break missingId;
      }

      id = AppResources.id.tv_custom;
      AppCompatTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = AppResources.id.tv_custom_name;
      AppCompatTextView customNameText = ViewBindings.findChildViewById(rootView, id);
      if (customNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and it
      // runs only after every lookup has succeeded.
      return new ActivityCreateRolePresetBinding((ConstraintLayout) rootView, binding_actionBar,
          customImage, etImage, scrollView, recyclerView, choicenessText, customText,
          customNameText);
    }
    // Example: if include_action_bar and iv_custom exist but iv_et is absent, id equals iv_et
    // here. Its full package:type/entry name is appended to the message, and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
