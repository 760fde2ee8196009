/*
 * Wraps the inflated fragment_calendar_data layout, whose RelativeLayout root holds a single
 * RecyclerView. inflate turns the layout into views and passes the root to bind, which throws if
 * rlv_data is not found and otherwise returns the wrapper.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.R;

public final class FragmentCalendarDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvData;

  /**
   * Private, so an instance exists only after bind has found rlvData.
   */
  private FragmentCalendarDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvData) {
    this.rootView = rootView;
    this.rlvData = rlvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the layout's root view is returned; a parent, if given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_calendar_data, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With one lookup, a break here always reports rlv_data.
    missingId: {
      id = R.id.rlv_data;
      RecyclerView rlvData = ViewBindings.findChildViewById(rootView, id);
      if (rlvData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though rlv_data was
      // found.
      return new FragmentCalendarDataBinding((RelativeLayout) rootView, rlvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/entry name, so the message names the missing view
    // rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
