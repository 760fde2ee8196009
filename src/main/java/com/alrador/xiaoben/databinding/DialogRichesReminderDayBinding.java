/*
 * Wraps the dialog_riches_reminder_day layout, whose RelativeLayout root holds a FrameLayout, an
 * ImageView, a nested RelativeLayout and a TextView, each exposed as a final field. inflate builds
 * the tree and delegates to bind. bind finds the four views by ID, returns a holder only when all
 * are present, and throws otherwise. getRoot returns the view that bind received, cast to
 * RelativeLayout.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class DialogRichesReminderDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private DialogRichesReminderDayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView closeIcon, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.fragmentContainer = fragmentContainer;
    this.closeIcon = closeIcon;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRichesReminderDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRichesReminderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to inflate. addView below does it only if asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_riches_reminder_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRichesReminderDayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is fragment_container, iv_close, rl_title, tv_title. If rl_title and tv_title are
    // both absent, the break after rl_title leaves id at rl_title, and that is the name thrown.
    missingId: {
      id = AppResources.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; it is separate from titleLayout, the nested
      // RelativeLayout found by rl_title.
      return new DialogRichesReminderDayBinding((RelativeLayout) rootView, fragmentContainer,
          closeIcon, titleLayout, titleText);
    }
    // Reached only via break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
