/*
 * Binds the views of the fragment_home layout, whose root is a ConstraintLayout, to typed public
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * fifteen child IDs one after another and constructs the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first absent ID. The instance keeps no
 * other state, and its fields cannot be reassigned after construction.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout bookFrame;

  @NonNull
  public final ImageView dateLeftImage;

  @NonNull
  public final ImageView dateRightImage;

  @NonNull
  public final ImageFilterView searchImage;

  @NonNull
  public final AppCompatImageView tab1Image;

  @NonNull
  public final AppCompatImageView tab2Image;

  @NonNull
  public final RelativeLayout topMenuLayout;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final LinearLayout topRightLayout;

  @NonNull
  public final View spaceBarView;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatTextView tab1Text;

  @NonNull
  public final AppCompatTextView tab2Text;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null. Stores the sixteen arguments by position, for example vp into viewPager and spaceBar
   * into spaceBarView.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBook,
      @NonNull ImageView ivDateLeft, @NonNull ImageView ivDateRight, @NonNull ImageFilterView ivSearch,
      @NonNull AppCompatImageView ivTab1, @NonNull AppCompatImageView ivTab2,
      @NonNull RelativeLayout llTopMenu, @NonNull RelativeLayout rlDate,
      @NonNull LinearLayout rlTopRight, @NonNull View spaceBar, @NonNull TextView tvBook,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvTab1, @NonNull AppCompatTextView tvTab2,
      @NonNull ViewPager2 vp) {
    this.rootLayout = rootView;
    this.bookFrame = flBook;
    this.dateLeftImage = ivDateLeft;
    this.dateRightImage = ivDateRight;
    this.searchImage = ivSearch;
    this.tab1Image = ivTab1;
    this.tab2Image = ivTab2;
    this.topMenuLayout = llTopMenu;
    this.dateLayout = rlDate;
    this.topRightLayout = rlTopRight;
    this.spaceBarView = spaceBar;
    this.bookText = tvBook;
    this.dateText = tvDate;
    this.tab1Text = tvTab1;
    this.tab2Text = tvTab2;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView. A non-null parent
   * with false only supplies layout params for the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout root, so
    // attaching is done on the next lines.
    View root = inflater.inflate(AppResources.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all fifteen IDs, including
   * one inflated elsewhere. A root of another class throws ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that lookup's ID. For example, if only
    // vp is missing, fourteen views are found first and the exception then names vp.
    missingId: {
      id = AppResources.id.fl_book;
      FrameLayout flBook = ViewBindings.findChildViewById(rootView, id);
      if (flBook == null) {
        break missingId;
      }

      id = AppResources.id.iv_date_left;
      ImageView ivDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDateLeft == null) {
        break missingId;
      }

      id = AppResources.id.iv_date_right;
      ImageView ivDateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDateRight == null) {
        break missingId;
      }

      id = AppResources.id.iv_search;
      ImageFilterView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = AppResources.id.iv_tab1;
      AppCompatImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_tab2;
      AppCompatImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = AppResources.id.ll_top_menu;
      // The declared type decides the class, not the ID prefix: the view under ll_top_menu must be
      // a RelativeLayout, and further on the one under rl_top_right must be a LinearLayout, or the
      // inferred cast fails.
      RelativeLayout llTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = AppResources.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = AppResources.id.rl_top_right;
      LinearLayout rlTopRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTopRight == null) {
        break missingId;
      }

      id = AppResources.id.space_bar;
      View spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = AppResources.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_tab1;
      AppCompatTextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_tab2;
      AppCompatTextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = AppResources.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Runs only when none of the fifteen lookups returned null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, flBook, ivDateLeft, ivDateRight,
          ivSearch, ivTab1, ivTab2, llTopMenu, rlDate, rlTopRight, spaceBar, tvBook, tvDate, tvTab1,
          tvTab2, vp);
    }
    // The message is the fixed text joined to the resource name of the missing ID, so a layout
    // edit that drops or renames a required ID shows up at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
