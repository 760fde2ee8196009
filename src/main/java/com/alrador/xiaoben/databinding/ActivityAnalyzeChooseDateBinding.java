/*
 * Holds typed references to the views of the activity_analyze_choose_date layout, a RelativeLayout
 * root with 14 required child views. The two inflate methods load that layout and pass its root to
 * bind. bind looks up each child by ID and throws, naming the first one it cannot find; otherwise
 * it calls the private constructor. A returned binding therefore has every field non-null and
 * fixed to one view tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AlibabaTextView;
import com.alrador.xiaoben.ui.widget.DrawableLeftCenterTextView;

public final class ActivityAnalyzeChooseDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * bind requires the view behind each ID to be of the field's declared type or a subclass. For
   * instance, iv_arrow must be an AppCompatImageView, while iv_back need only be an ImageView.
   */
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final AppCompatImageView gifImage;

  @NonNull
  public final AppCompatImageView lineImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView analyzeText;

  @NonNull
  public final AlibabaTextView contentText;

  @NonNull
  public final DrawableLeftCenterTextView reviewText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Bound from ID v_time and typed as a plain View, so bind accepts any view class at that ID.
   */
  @NonNull
  public final View timeLineView;

  /**
   * Stores arguments purely by position, so bind's call must list them in this order. Swapping two
   * same-typed ones, such as tvTime and tvTitle (both AppCompatTextView), would compile and
   * silently cross the two fields.
   */
  private ActivityAnalyzeChooseDateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivBg,
      @NonNull ImageView ivBottom, @NonNull AppCompatImageView ivGif, @NonNull AppCompatImageView ivLine,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rlHead, @NonNull TextView tvAnalyze,
      @NonNull AlibabaTextView tvContent, @NonNull DrawableLeftCenterTextView tvReview,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull View vTime) {
    this.rootLayout = rootView;
    this.arrowImage = ivArrow;
    this.backImage = ivBack;
    this.bgImage = ivBg;
    this.bottomImage = ivBottom;
    this.gifImage = ivGif;
    this.lineImage = ivLine;
    this.topImage = ivTop;
    this.headLayout = rlHead;
    this.analyzeText = tvAnalyze;
    this.contentText = tvContent;
    this.reviewText = tvReview;
    this.timeText = tvTime;
    this.titleText = tvTitle;
    this.timeLineView = vTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Requires a RelativeLayout root holding all 14 IDs among its descendants. The checks stop at
   * the first missing ID, so a layout lacking both iv_gif and tv_title reports only iv_gif.
   */
  public static @NonNull ActivityAnalyzeChooseDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      AppCompatImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_analyze;
      TextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyze == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AlibabaTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_review;
      DrawableLeftCenterTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_time;
      View vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view message.
      return new ActivityAnalyzeChooseDateBinding((RelativeLayout) rootView, arrow, back, bg,
          bottom, gif, line, top, rlHead, tvAnalyze, tvContent, tvReview, tvTime, tvTitle, vTime);
    }
    // The int ID is turned into its resource name so the exception shows, for example,
    // "id/rl_head" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAnalyzeChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyzeChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root that bind expects;
    // passing parent still lets it build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_analyze_choose_date, parent, false);
    // A true flag with a null parent throws NullPointerException on addView. The root is also
    // added before bind, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
