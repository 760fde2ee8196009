/*
 * Binds the normal empty layout from a PopupTextStyle. It works like the other empty layouts, but
 * the dismissible flag decides whether the button shows, and color gives a second icon source.
 */
package com.alrador.xiaoben.callback.empty;

import org.jetbrains.annotations.Nullable;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.popup.PopupTextStyle;
import app.recycler.BaseViewHolder;

import com.alrador.xiaoben.R;

/**
 * 空布局
 */
public final class NormalEmptyCallback extends BaseViewHolder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_normal_empty;
    }

    @Override
    public void bindData(@Nullable Object data) {
        if (!(data instanceof PopupTextStyle)) return;
        setVisibility(R.id.tv_content, TextUtils.isEmpty(((PopupTextStyle) data).getTitle()) ? View.GONE : View.VISIBLE);
        // Visibility follows dismissible only; the button text is set even when it is empty.
        setVisibility(R.id.tv_button, !((PopupTextStyle) data).getDismissible() ? View.GONE : View.VISIBLE);
        setText(R.id.tv_content, ((PopupTextStyle) data).getTitle());
        setText(R.id.tv_button, ((PopupTextStyle) data).getText());
        // Applied before color, so a non-null color replaces this icon.
        if (((PopupTextStyle) data).getIconRes() != 0)
            setImageResource(R.id.ic_content, ((PopupTextStyle) data).getIconRes());
        // A width of 0 keeps the margin from the layout; any other width, e.g. 24, becomes the
        // icon's top margin. The cast requires the icon's parent to be a LinearLayout.
        if (((PopupTextStyle) data).getWidth() != 0) {
            ImageView imageView = (ImageView) getView(R.id.ic_content);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (imageView != null ? imageView.getLayoutParams() : null);
            if (layoutParams != null) layoutParams.topMargin = ((PopupTextStyle) data).getWidth();
        }
        // Some callers give the icon as color (a drawable id, never a colour): null keeps the icon.
        if (((PopupTextStyle) data).getColor() != null)
            setImageResource(R.id.ic_content, ((PopupTextStyle) data).getColor());
    }
}
