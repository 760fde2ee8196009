/*
 * Binds a LinearLayout-rooted layout holding a text field, an icon, a RecyclerView and an included
 * title bar. inflate builds the view tree and passes its root to bind. bind finds each child by ID
 * in alphabetical ID order and wraps the included title bar in its own LayoutCommonTitleBinding.
 * If any lookup fails, it throws, naming the first missing ID.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppEditText etBankName;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rlvBank;

  /**
   * A nested binding rather than a View; the included title layout's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutCommonTitleBinding topBar;

  private ActivityBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppEditText etBankName, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView rlvBank, @NonNull LayoutCommonTitleBinding topBar) {
    this.root = rootView;
    this.etBankName = etBankName;
    this.ivSearchIcon = ivSearchIcon;
    this.rlvBank = rlvBank;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the missing view. For
    // example, if rlv_bank and top_bar are both absent, the exception names rlv_bank only, because
    // the search stops there.
    missingId: {
      id = R.id.et_bank_name;
      AppEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rlv_bank;
      RecyclerView rlvBank = ViewBindings.findChildViewById(rootView, id);
      if (rlvBank == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because its children are bound separately when
      // LayoutCommonTitleBinding.bind is called on it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

      // The cast requires rootView to be the LinearLayout root that the layout declares.
      return new ActivityBankCardBinding((LinearLayout) rootView, etBankName, ivSearchIcon,
          rlvBank, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
