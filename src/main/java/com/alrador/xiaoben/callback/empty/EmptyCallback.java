/*
 * Binds the empty-state layout from a PopupTextStyle, using its fields as slots: title for the
 * message, text and bold for the button, iconRes for the image, width for the image's top margin
 * and visible for a bold message. Data of any other type leaves the layout as inflated.
 */
package com.alrador.xiaoben.callback.empty;

import org.jetbrains.annotations.Nullable;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup.PopupTextStyle;
import app.recycler.BaseViewHolder;

import com.alrador.xiaoben.R;

/**
 * 空布局
 */
public final class EmptyCallback extends BaseViewHolder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public void bindData(@Nullable Object data) {
        if (!(data instanceof PopupTextStyle)) return;
        setVisibility(R.id.tv_content, TextUtils.isEmpty(((PopupTextStyle) data).getTitle()) ? View.GONE : View.VISIBLE);
        // The button shows only when bold is true and text is non-empty; if either test fails, the
        // button is hidden.
        setVisibility(R.id.tv_btn, !((PopupTextStyle) data).getBold() || TextUtils.isEmpty(((PopupTextStyle) data).getText()) ? View.GONE : View.VISIBLE);
        setText(R.id.tv_content, ((PopupTextStyle) data).getTitle());
        setText(R.id.tv_btn, ((PopupTextStyle) data).getText());
        // An iconRes of 0 keeps the image set in the layout.
        if (((PopupTextStyle) data).getIconRes() != 0)
            setImageResource(R.id.iv_empty, ((PopupTextStyle) data).getIconRes());
        // A width of 0 keeps the margin from the layout; any other value becomes the top margin,
        // e.g. 40 gives topMargin 40. The cast requires the image's parent to be a LinearLayout.
        if (((PopupTextStyle) data).getWidth() != 0) {
            ImageView imageView = (ImageView) getView(R.id.iv_empty);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (imageView != null ? imageView.getLayoutParams() : null);
            if (layoutParams != null) layoutParams.topMargin = ((PopupTextStyle) data).getWidth();
        }
        // Only switches the message to bold; false leaves the current typeface as it is.
        if (((PopupTextStyle) data).getVisible()) {
            TextView textView = (TextView) getView(R.id.tv_content);
            if (textView == null) return;
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void bindClickListener(@Nullable View.OnClickListener listener) {
        // Only the button reacts to clicks.
        setOnClickListener(R.id.tv_btn, listener);
    }
}
