/*
 * Binds the emotion menu dialog layout: a RelativeLayout root, a content LinearLayout, and author,
 * delete, download, pic id and report texts. inflate builds the tree and defers to bind, which
 * resolves five children by id and then builds the binding through the private constructor. A
 * missing child ends binding with a NullPointerException that names the first absent id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class DialogEmotionMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView picIdText;

  @NonNull
  public final TextView reportText;

  /**
   * Takes the root twice, once as rootView and once as layoutRoot; bind passes the same view for
   * both.
   */
  private DialogEmotionMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout llContent,
      @NonNull TextView tvAuthor, @NonNull TextView tvDelete, @NonNull TextView tvDownload,
      @NonNull TextView tvPicId, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.contentLayout = llContent;
    this.authorText = tvAuthor;
    this.deleteText = tvDelete;
    this.downloadText = tvDownload;
    this.picIdText = tvPicId;
    this.reportText = tvReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmotionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmotionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the parent only shapes the layout params. The
    // addView below attaches the root when asked, and that path needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_emotion_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmotionMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block with its id.
    int id;
    missingId: {
      // No lookup is made for this one, so it can never be the missing view. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // id is assigned before each search so that a break leaves it pointing at the view that was
      // not found.
      id = AppResources.id.ll_content;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_author;
      TextView authorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = AppResources.id.tv_delete;
      TextView deleteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = AppResources.id.tv_download;
      TextView downloadText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = AppResources.id.tv_pic_id;
      TextView picIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (picIdText == null) {
        break missingId;
      }

      id = AppResources.id.tv_report;
      TextView reportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // Reached only after all five searches return non-null.
      return new DialogEmotionMenuBinding((RelativeLayout) rootView, layoutRoot, contentLayout,
          authorText, deleteText, downloadText, picIdText, reportText);
    }
    // Only a break reaches this, and the breaks follow lookup order. If ll_content and tv_author
    // exist but tv_delete does not, id holds tv_delete's id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
