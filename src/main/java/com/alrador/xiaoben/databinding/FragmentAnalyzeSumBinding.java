/*
 * Holds typed references to the views of the fragment_analyze_sum layout, rooted at a
 * LinearLayout. Both inflate methods build the tree and delegate to bind, which can also be called
 * on a tree inflated elsewhere. bind resolves seven required descendants in order and only
 * constructs the object when all are found. Otherwise it throws with the resource name of the
 * first id that failed.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.R;

public final class FragmentAnalyzeSumBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Held as a LinearLayout, so the view with id rl_content must be of that class.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLookAnalyzeSuggestion;

  /**
   * Private, so every instance comes from bind and carries only non-null views.
   */
  private FragmentAnalyzeSumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlTop, @NonNull NestedScrollView sv,
      @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvLookAnalyzeSuggestion) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLookAnalyzeSuggestion = tvLookAnalyzeSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyzeSumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyzeSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is this layout's top view. A passed parent still shapes
    // its layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analyze_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyzeSumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set to that lookup's id, skipping later
    // lookups and the constructor.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_look_analyze_suggestion;
      // The generic lookup casts on assignment, so a view with this id that is not a TextView
      // throws ClassCastException instead of breaking out.
      TextView tvLookAnalyzeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAnalyzeSuggestion == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all seven lookups
      // succeed.
      return new FragmentAnalyzeSumBinding((LinearLayout) rootView, ivBg, rlContent, rlTop, sv,
          tvContent, tvDate, tvLookAnalyzeSuggestion);
    }
    // For example, a tree lacking only tv_date passes five lookups, then the message ends with
    // id/tv_date and tv_look_analyze_suggestion is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
