/*
 * Binds the dialog_funding_guide layout, a ConstraintLayout root that holds a scroll view, two
 * included sub-layouts, two icons, a button and two line views. The inflate overloads create the
 * tree and pass it to bind. bind looks up each child in a fixed order and fails on the first one
 * that is absent. The two included layouts are not kept as raw views. Each is wrapped in its own
 * binding class, so callers reach the inner views through includeFundingGuideContent and
 * includeFundingGuideList.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.alrador.xiaoben.AppResources;

public final class DialogFundingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView; bind takes it from the root itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Binding of the included content layout; its inner views are resolved when this binding is
   * built, by that class's own bind.
   */
  @NonNull
  public final LayoutFundingGuideContentBinding includeFundingGuideContent;

  @NonNull
  public final LayoutFundingGuideListBinding includeFundingGuideList;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNoFunding;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final AppCompatTextView tvButton;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vLinkLineLeft;

  @NonNull
  public final View vLinkLineRight;

  private DialogFundingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull LayoutFundingGuideContentBinding includeFundingGuideContent,
      @NonNull LayoutFundingGuideListBinding includeFundingGuideList,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivNoFunding,
      @NonNull NestedScrollView nsvContent, @NonNull AppCompatTextView tvButton,
      @NonNull View vLinkLineLeft, @NonNull View vLinkLineRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.includeFundingGuideContent = includeFundingGuideContent;
    this.includeFundingGuideList = includeFundingGuideList;
    this.ivClose = ivClose;
    this.ivNoFunding = ivNoFunding;
    this.nsvContent = nsvContent;
    this.tvButton = tvButton;
    this.vLinkLineLeft = vLinkLineLeft;
    this.vLinkLineRight = vLinkLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is always done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_funding_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundingGuideBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break leaves it holding the id of the view that was not found.
    int id;
    missingId: {
      id = AppResources.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is this view, so it is taken by cast and not searched for; the step cannot fail
      // and leaves id unchanged.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = AppResources.id.include_funding_guide_content;
      View includeFundingGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (includeFundingGuideContent == null) {
        break missingId;
      }
      // Delegates to the included layout's bind, which checks that layout's own children and can
      // throw its own missing-view exception naming one of them rather than an id of this layout.
      LayoutFundingGuideContentBinding binding_includeFundingGuideContent = LayoutFundingGuideContentBinding.bind(includeFundingGuideContent);

      id = AppResources.id.include_funding_guide_list;
      View includeFundingGuideList = ViewBindings.findChildViewById(rootView, id);
      if (includeFundingGuideList == null) {
        break missingId;
      }
      // Same delegation for the list sub-layout; it runs only after the content include has bound
      // without error.
      LayoutFundingGuideListBinding binding_includeFundingGuideList = LayoutFundingGuideListBinding.bind(includeFundingGuideList);

      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.iv_no_funding;
      AppCompatImageView ivNoFunding = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoFunding == null) {
        break missingId;
      }

      id = AppResources.id.nsv_content;
      NestedScrollView nsvContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_button;
      AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = AppResources.id.v_link_line_left;
      // No cast is needed because the field type is View, so any view carrying this id is
      // accepted.
      View vLinkLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLinkLineLeft == null) {
        break missingId;
      }

      id = AppResources.id.v_link_line_right;
      View vLinkLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLinkLineRight == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast requires a ConstraintLayout, or
      // ClassCastException is thrown.
      return new DialogFundingGuideBinding((ConstraintLayout) rootView, clContent, clRoot,
          binding_includeFundingGuideContent, binding_includeFundingGuideList, ivClose, ivNoFunding,
          nsvContent, tvButton, vLinkLineLeft, vLinkLineRight);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
