/*
 * Wraps the views of the item_rlv_chat_home_ai_use_feedback row so callers reach them through
 * fields instead of ID lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the one required text view and pairs it with the RelativeLayout root. The object
 * holds only these two references.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.R;

public final class ItemRlvChatHomeAiUseFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatTextView feedbackContent;

  private ItemRlvChatHomeAiUseFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvContentUseFeedback) {
    this.root = rootView;
    this.feedbackContent = tvContentUseFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no container layout parameters apply; the caller adds getRoot() to
   * a container itself.
   */
  @NonNull
  public static ItemRlvChatHomeAiUseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeAiUseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the row view rather than the parent, which
    // bind needs. The parent only supplies layout parameters, and attaching happens on the next
    // lines. A true flag needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_rlv_chat_home_ai_use_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeAiUseFeedbackBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // break missingId leaves the block with id still holding the lookup that failed, so the code
    // after the block can name it; reaching the return means the view was found.
    missingId: {
      id = R.id.tv_content_use_feedback;
      AppCompatTextView tvContentUseFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUseFeedback == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemRlvChatHomeAiUseFeedbackBinding((RelativeLayout) rootView, tvContentUseFeedback
          );
    }
    // Example: with no tv_content_use_feedback child, the message ends in a name of the form
    // package:id/tv_content_use_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
