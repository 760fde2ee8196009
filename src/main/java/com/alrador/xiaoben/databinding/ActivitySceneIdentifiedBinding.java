package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

/**
 * Views of activity_scene_identified, the list of apps whose screens auto bookkeeping identifies.
 */
public final class ActivitySceneIdentifiedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final TextView saveText;

  private ActivitySceneIdentifiedBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView appList, @NonNull LayoutCommonTitleBinding titleBar, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.appList = appList;
    this.titleBar = titleBar;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneIdentifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneIdentifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_scene_identified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneIdentifiedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.rlv_app_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }
      id = AppResources.id.top_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(titleBar);
      id = AppResources.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new ActivitySceneIdentifiedBinding((RelativeLayout) rootView, appList, binding_titleBar, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
