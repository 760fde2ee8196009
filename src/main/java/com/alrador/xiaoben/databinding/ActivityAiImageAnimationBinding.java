/*
 * Holds typed references to the views of the activity_ai_image_animation layout, bound to a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both paths end in bind, which finds all 28 child views by
 * ID and only then calls the private constructor. Either every field is set to a non-null view or
 * bind throws and no instance is made, so code holding a binding can use its public fields without
 * null checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.HaloView;
import com.alrador.xiaoben.ui.widget.HeadView;

import org.libpag.PAGView;

/**
 * Every field is final and set once in the constructor, and the class keeps no other state, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityAiImageAnimationBinding implements ViewBinding {
  /**
   * Private root of the bound tree; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The public field names differ from their layout IDs, and bind fixes the pairing: for example,
   * timeLayout comes from cl_time and loadPagView from iv_load_pag_2.
   */
  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final FrameLayout oldFrame;

  @NonNull
  public final HaloView haloView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView bottomLeftImage;

  @NonNull
  public final ImageView bottomRightImage;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final PAGView loadPagView;

  @NonNull
  public final ImageFilterView newBgImage;

  @NonNull
  public final ImageFilterView newFinishImage;

  @NonNull
  public final ImageView oldImage;

  @NonNull
  public final RelativeLayout aiEndLayout;

  @NonNull
  public final LinearLayout toBillLayout;

  @NonNull
  public final RelativeLayout bottomBtnLayout;

  @NonNull
  public final RelativeLayout finishViewLayout;

  @NonNull
  public final RelativeLayout newLayout;

  @NonNull
  public final RelativeLayout oldLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView aiImageHintText;

  @NonNull
  public final TextView aiLoadingStatusText;

  @NonNull
  public final TextView billTypeText;

  @NonNull
  public final TextView classifyNameText;

  @NonNull
  public final TextView completedText;

  @NonNull
  public final TextView createBillText;

  @NonNull
  public final TextView imageClassifyNameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final View tileView;

  /**
   * Only bind calls this, and arguments are stored purely by position. The argument list in bind
   * must therefore follow this parameter order. Two of the seven TextViews, or two of the five
   * RelativeLayout children, would still compile if swapped but would point fields at the wrong
   * views.
   */
  private ActivityAiImageAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull FrameLayout flOld, @NonNull HaloView halo,
      @NonNull HeadView head, @NonNull ImageView ivAiImageBottomLeft, @NonNull ImageView ivAiImageBottomRight,
      @NonNull ImageView ivAiImageTopRight, @NonNull ImageView ivHeadImage, @NonNull PAGView ivLoadPag2,
      @NonNull ImageFilterView ivNewBg, @NonNull ImageFilterView ivNewFinishImage,
      @NonNull ImageView ivOldImage, @NonNull RelativeLayout llAiEnd, @NonNull LinearLayout llToBill,
      @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlFinishView, @NonNull RelativeLayout rlNew,
      @NonNull RelativeLayout rlOld, @NonNull RecyclerView rlv, @NonNull TextView tvAiImageHint,
      @NonNull TextView tvAiLoadingStatus, @NonNull TextView tvBillType, @NonNull TextView tvClassifyName,
      @NonNull TextView tvCompleted, @NonNull TextView tvCreateBill,
      @NonNull TextView tvImageClassifyName, @NonNull AppCompatTextView tvTime, @NonNull View vTile) {
    this.rootLayout = rootView;
    this.timeLayout = clTime;
    this.oldFrame = flOld;
    this.haloView = halo;
    this.headView = head;
    this.bottomLeftImage = ivAiImageBottomLeft;
    this.bottomRightImage = ivAiImageBottomRight;
    this.topRightImage = ivAiImageTopRight;
    this.headImage = ivHeadImage;
    this.loadPagView = ivLoadPag2;
    this.newBgImage = ivNewBg;
    this.newFinishImage = ivNewFinishImage;
    this.oldImage = ivOldImage;
    this.aiEndLayout = llAiEnd;
    this.toBillLayout = llToBill;
    this.bottomBtnLayout = rlBottomBtn;
    this.finishViewLayout = rlFinishView;
    this.newLayout = rlNew;
    this.oldLayout = rlOld;
    this.recyclerView = rlv;
    this.aiImageHintText = tvAiImageHint;
    this.aiLoadingStatusText = tvAiLoadingStatus;
    this.billTypeText = tvBillType;
    this.classifyNameText = tvClassifyName;
    this.completedText = tvCompleted;
    this.createBillText = tvCreateBill;
    this.imageClassifyNameText = tvImageClassifyName;
    this.timeText = tvTime;
    this.tileView = vTile;
  }

  /**
   * Returns the root passed to bind; the RelativeLayout return type narrows ViewBinding's View, so
   * callers can use layout-specific methods without a cast.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Accepts any view but needs a RelativeLayout root whose children or their descendants hold
   * every ID below; ViewBindings.findChildViewById does not match the root itself. Lookups run in
   * a fixed order and stop at the first miss, so only one missing ID is reported per call even
   * when several are absent.
   */
  public static @NonNull ActivityAiImageAnimationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // A break out of this block skips the return and lands on the throw, so reaching the code
    // after the block always means a lookup failed.
    missingId: {
      id = R.id.cl_time;
      // findChildViewById is generic, so assigning to a typed local casts the found view. If the
      // view with this ID is of another class, say a LinearLayout at cl_time, the code fails here
      // with ClassCastException rather than taking the break path.
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.fl_old;
      FrameLayout oldFrame = ViewBindings.findChildViewById(rootView, id);
      if (oldFrame == null) {
        break missingId;
      }

      id = R.id.halo;
      HaloView halo = ViewBindings.findChildViewById(rootView, id);
      if (halo == null) {
        break missingId;
      }

      id = R.id.head;
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_ai_image_bottom_left;
      ImageView aiImageBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (aiImageBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_ai_image_bottom_right;
      ImageView aiImageBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (aiImageBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_ai_image_top_right;
      ImageView aiImageTopRight = ViewBindings.findChildViewById(rootView, id);
      if (aiImageTopRight == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_load_pag_2;
      PAGView ivLoadPag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadPag2 == null) {
        break missingId;
      }

      id = R.id.iv_new_bg;
      ImageFilterView newBg = ViewBindings.findChildViewById(rootView, id);
      if (newBg == null) {
        break missingId;
      }

      id = R.id.iv_new_finish_image;
      ImageFilterView newFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (newFinishImage == null) {
        break missingId;
      }

      id = R.id.iv_old_image;
      ImageView oldImage = ViewBindings.findChildViewById(rootView, id);
      if (oldImage == null) {
        break missingId;
      }

      id = R.id.ll_ai_end;
      RelativeLayout llAiEnd = ViewBindings.findChildViewById(rootView, id);
      if (llAiEnd == null) {
        break missingId;
      }

      id = R.id.ll_to_bill;
      LinearLayout llToBill = ViewBindings.findChildViewById(rootView, id);
      if (llToBill == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_finish_view;
      RelativeLayout rlFinishView = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishView == null) {
        break missingId;
      }

      id = R.id.rl_new;
      RelativeLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_old;
      RelativeLayout rlOld = ViewBindings.findChildViewById(rootView, id);
      if (rlOld == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_ai_image_hint;
      TextView tvAiImageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAiImageHint == null) {
        break missingId;
      }

      id = R.id.tv_ai_loading_status;
      TextView tvAiLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAiLoadingStatus == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_create_bill;
      TextView tvCreateBill = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBill == null) {
        break missingId;
      }

      id = R.id.tv_image_classify_name;
      TextView tvImageClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_tile;
      View vTile = ViewBindings.findChildViewById(rootView, id);
      if (vTile == null) {
        break missingId;
      }

      // The root is cast only after all 28 lookups succeed, so a root of another type passes every
      // check and then fails here with ClassCastException.
      return new ActivityAiImageAnimationBinding((RelativeLayout) rootView, timeLayout, oldFrame,
          halo, head, aiImageBottomLeft, aiImageBottomRight, aiImageTopRight, headImage, ivLoadPag2,
          newBg, newFinishImage, oldImage, llAiEnd, llToBill, rlBottomBtn, rlFinishView, rlNew,
          rlOld, rlv, tvAiImageHint, tvAiLoadingStatus, tvBillType, tvClassifyName, tvCompleted,
          tvCreateBill, tvImageClassifyName, tvTime, vTile);
    }
    // getResourceName turns the int ID into its full resource name. A missing fl_old, for example,
    // gives a message ending in "id/fl_old" after the package prefix instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the rule that a binding never exists with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a container, and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityAiImageAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAiImageAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs, rather than parent. parent is still passed so the inflater can build LayoutParams
    // that suit it.
    View root = inflater.inflate(R.layout.activity_ai_image_animation,
        parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the inflated tree stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
