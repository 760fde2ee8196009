/*
 * Binds the dialog_sparkle_grade layout to thirty-one typed fields plus its ConstraintLayout root.
 * The inflate overloads create the tree and hand its root to bind; the bind method is the only
 * caller of the private constructor. bind checks each id in a fixed order and stops at the first
 * absent view, so a binding exists only when every listed view is present. The level and whisper
 * views come in numbered groups: five level containers, five level images, five level ovals, four
 * level lines and two whisper lines. Each group member is looked up separately under its own id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;

public final class DialogSparkleGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLevel1;

  @NonNull
  public final ConstraintLayout clLevel2;

  @NonNull
  public final ConstraintLayout clLevel3;

  @NonNull
  public final ConstraintLayout clLevel4;

  @NonNull
  public final ConstraintLayout clLevel5;

  @NonNull
  public final ConstraintLayout clSparkle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSparkle;

  @NonNull
  public final AppCompatImageView ivSparkleLevel1;

  @NonNull
  public final AppCompatImageView ivSparkleLevel2;

  @NonNull
  public final AppCompatImageView ivSparkleLevel3;

  @NonNull
  public final AppCompatImageView ivSparkleLevel4;

  @NonNull
  public final AppCompatImageView ivSparkleLevel5;

  @NonNull
  public final AppCompatImageView ivWhisper;

  @NonNull
  public final HorizontalScrollView nsv;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLineLeve1;

  @NonNull
  public final View vLineLeve2;

  @NonNull
  public final View vLineLeve3;

  @NonNull
  public final View vLineLeve4;

  @NonNull
  public final View vLineWhisper1;

  @NonNull
  public final View vLineWhisper2;

  @NonNull
  public final View vOvalLeve1;

  @NonNull
  public final View vOvalLeve2;

  @NonNull
  public final View vOvalLeve3;

  @NonNull
  public final View vOvalLeve4;

  @NonNull
  public final View vOvalLeve5;

  @NonNull
  public final View vOvalWhisper;

  /**
   * Private, so bind is the only way to build one. Many parameters share a type, so swapping two
   * ConstraintLayout or View arguments here or in the call in bind would still compile but would
   * attach fields to the wrong views.
   */
  private DialogSparkleGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevel1, @NonNull ConstraintLayout clLevel2,
      @NonNull ConstraintLayout clLevel3, @NonNull ConstraintLayout clLevel4,
      @NonNull ConstraintLayout clLevel5, @NonNull ConstraintLayout clSparkle,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSparkle,
      @NonNull AppCompatImageView ivSparkleLevel1, @NonNull AppCompatImageView ivSparkleLevel2,
      @NonNull AppCompatImageView ivSparkleLevel3, @NonNull AppCompatImageView ivSparkleLevel4,
      @NonNull AppCompatImageView ivSparkleLevel5, @NonNull AppCompatImageView ivWhisper,
      @NonNull HorizontalScrollView nsv, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvKnow,
      @NonNull AppCompatTextView tvTitle, @NonNull View vLineLeve1, @NonNull View vLineLeve2,
      @NonNull View vLineLeve3, @NonNull View vLineLeve4, @NonNull View vLineWhisper1,
      @NonNull View vLineWhisper2, @NonNull View vOvalLeve1, @NonNull View vOvalLeve2,
      @NonNull View vOvalLeve3, @NonNull View vOvalLeve4, @NonNull View vOvalLeve5,
      @NonNull View vOvalWhisper) {
    this.rootView = rootView;
    this.clLevel1 = clLevel1;
    this.clLevel2 = clLevel2;
    this.clLevel3 = clLevel3;
    this.clLevel4 = clLevel4;
    this.clLevel5 = clLevel5;
    this.clSparkle = clSparkle;
    this.ivClose = ivClose;
    this.ivSparkle = ivSparkle;
    this.ivSparkleLevel1 = ivSparkleLevel1;
    this.ivSparkleLevel2 = ivSparkleLevel2;
    this.ivSparkleLevel3 = ivSparkleLevel3;
    this.ivSparkleLevel4 = ivSparkleLevel4;
    this.ivSparkleLevel5 = ivSparkleLevel5;
    this.ivWhisper = ivWhisper;
    this.nsv = nsv;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
    this.vLineLeve1 = vLineLeve1;
    this.vLineLeve2 = vLineLeve2;
    this.vLineLeve3 = vLineLeve3;
    this.vLineLeve4 = vLineLeve4;
    this.vLineWhisper1 = vLineWhisper1;
    this.vLineWhisper2 = vLineWhisper2;
    this.vOvalLeve1 = vOvalLeve1;
    this.vOvalLeve2 = vOvalLeve2;
    this.vOvalLeve3 = vOvalLeve3;
    this.vOvalLeve4 = vOvalLeve4;
    this.vOvalLeve5 = vOvalLeve5;
    this.vOvalWhisper = vOvalWhisper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSparkleGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false means no layout params come from a parent; the
    // caller must place the root itself, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSparkleGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; adding it to the parent
    // afterwards gives the same attachment while keeping that root for bind.
    View root = inflater.inflate(R.layout.dialog_sparkle_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSparkleGradeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a full pass
    // reaches the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both cl_level3
      // and tv_title are absent, the message names cl_level3 and tv_title is never checked.
      id = R.id.cl_level1;
      ConstraintLayout clLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel1 == null) {
        break missingId;
      }

      id = R.id.cl_level2;
      ConstraintLayout clLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel2 == null) {
        break missingId;
      }

      id = R.id.cl_level3;
      ConstraintLayout clLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel3 == null) {
        break missingId;
      }

      id = R.id.cl_level4;
      ConstraintLayout clLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel4 == null) {
        break missingId;
      }

      id = R.id.cl_level5;
      ConstraintLayout clLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (clLevel5 == null) {
        break missingId;
      }

      id = R.id.cl_sparkle;
      ConstraintLayout clSparkle = ViewBindings.findChildViewById(rootView, id);
      if (clSparkle == null) {
        break missingId;
      }

      // The same id name iv_close is used by other dialog layouts; the lookup is limited to this
      // rootView, so those layouts do not interfere.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sparkle;
      AppCompatImageView ivSparkle = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkle == null) {
        break missingId;
      }

      id = R.id.iv_sparkle_level1;
      AppCompatImageView ivSparkleLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkleLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_sparkle_level2;
      AppCompatImageView ivSparkleLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkleLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_sparkle_level3;
      AppCompatImageView ivSparkleLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkleLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_sparkle_level4;
      AppCompatImageView ivSparkleLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkleLevel4 == null) {
        break missingId;
      }

      id = R.id.iv_sparkle_level5;
      AppCompatImageView ivSparkleLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSparkleLevel5 == null) {
        break missingId;
      }

      id = R.id.iv_whisper;
      AppCompatImageView ivWhisper = ViewBindings.findChildViewById(rootView, id);
      if (ivWhisper == null) {
        break missingId;
      }

      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails here with ClassCastException rather than with the missing-view
      // message.
      id = R.id.nsv;
      HorizontalScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Plain View lookups accept any view class, so for these line and oval views only their
      // presence is checked.
      id = R.id.v_line_leve1;
      View vLineLeve1 = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeve1 == null) {
        break missingId;
      }

      id = R.id.v_line_leve2;
      View vLineLeve2 = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeve2 == null) {
        break missingId;
      }

      id = R.id.v_line_leve3;
      View vLineLeve3 = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeve3 == null) {
        break missingId;
      }

      id = R.id.v_line_leve4;
      View vLineLeve4 = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeve4 == null) {
        break missingId;
      }

      id = R.id.v_line_whisper1;
      View vLineWhisper1 = ViewBindings.findChildViewById(rootView, id);
      if (vLineWhisper1 == null) {
        break missingId;
      }

      id = R.id.v_line_whisper2;
      View vLineWhisper2 = ViewBindings.findChildViewById(rootView, id);
      if (vLineWhisper2 == null) {
        break missingId;
      }

      id = R.id.v_oval_leve1;
      View vOvalLeve1 = ViewBindings.findChildViewById(rootView, id);
      if (vOvalLeve1 == null) {
        break missingId;
      }

      id = R.id.v_oval_leve2;
      View vOvalLeve2 = ViewBindings.findChildViewById(rootView, id);
      if (vOvalLeve2 == null) {
        break missingId;
      }

      id = R.id.v_oval_leve3;
      View vOvalLeve3 = ViewBindings.findChildViewById(rootView, id);
      if (vOvalLeve3 == null) {
        break missingId;
      }

      id = R.id.v_oval_leve4;
      View vOvalLeve4 = ViewBindings.findChildViewById(rootView, id);
      if (vOvalLeve4 == null) {
        break missingId;
      }

      id = R.id.v_oval_leve5;
      View vOvalLeve5 = ViewBindings.findChildViewById(rootView, id);
      if (vOvalLeve5 == null) {
        break missingId;
      }

      id = R.id.v_oval_whisper;
      View vOvalWhisper = ViewBindings.findChildViewById(rootView, id);
      if (vOvalWhisper == null) {
        break missingId;
      }

      // Every child is known to be non-null here; the root cast still throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogSparkleGradeBinding((ConstraintLayout) rootView, clLevel1, clLevel2, clLevel3,
          clLevel4, clLevel5, clSparkle, ivClose, ivSparkle, ivSparkleLevel1, ivSparkleLevel2,
          ivSparkleLevel3, ivSparkleLevel4, ivSparkleLevel5, ivWhisper, nsv, tvContent, tvDesc,
          tvKnow, tvTitle, vLineLeve1, vLineLeve2, vLineLeve3, vLineLeve4, vLineWhisper1,
          vLineWhisper2, vOvalLeve1, vOvalLeve2, vOvalLeve3, vOvalLeve4, vOvalLeve5, vOvalWhisper);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
