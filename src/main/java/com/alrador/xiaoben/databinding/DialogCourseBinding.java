/*
 * Binds the dialog_course layout. It exposes the root RelativeLayout, a button LinearLayout, two
 * text views and a StandardGSYVideoPlayer from the GSYVideoPlayer library as typed final fields.
 * inflate creates the tree and delegates to bind, which looks up each child by ID and throws
 * NullPointerException naming the first one absent.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.alrador.xiaoben.AppResources;

public final class DialogCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGo;

  /**
   * Typed as StandardGSYVideoPlayer, so the video_view lookup result is assigned to that type
   * during bind.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoView;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private DialogCourseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull TextView tvClose, @NonNull TextView tvGo,
      @NonNull StandardGSYVideoPlayer videoView) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.tvClose = tvClose;
    this.tvGo = tvGo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees the returned view is the layout root. Attaching
    // is done manually below.
    View root = inflater.inflate(AppResources.layout.dialog_course, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path can report which ID was missing.
    int id;
    // For example, if ll_btn, tv_close and tv_go are found but video_view is not, the break leaves
    // id set to video_view for the message.
    missingId: {
      id = AppResources.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = AppResources.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = AppResources.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = AppResources.id.video_view;
      StandardGSYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All four views are present. The cast requires the layout root to be a RelativeLayout.
      return new DialogCourseBinding((RelativeLayout) rootView, llBtn, tvClose, tvGo, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
