/*
 * A RecyclerView view holder that gives adapters a chainable way to find child views of the item
 * by id and set their visibility, size, background, text, hint, images, alpha and listeners. Each
 * id-based setter gets its target through findView, which caches lookups per id behind weak
 * references, and returns this so calls can be chained while binding. A setter given an id that is
 * not in the item does nothing rather than throw. The holder also keeps one item click listener
 * and one item long-click listener, which the adapter sets and later fires through the dispatch
 * methods. A nested ImageLoader lets callers plug in their own image loading.
 */
package com.evretec.library.recyclerview.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import recyclerview.callback.ItemClickListener;
import recyclerview.callback.ItemLongClickListener;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to the found child. Weak references keep the cache from holding views on
     * its own, and a cleared entry is simply looked up again in findView.
     */
    private SparseArray<WeakReference<View>> views = new SparseArray<>();

    /**
     * Set by setItemClickListener and read by dispatchItemClick and hasItemClickListener; null
     * means clicks are not dispatched.
     */
    private ItemClickListener itemClickListener;

    private ItemLongClickListener itemLongClickListener;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 稍微处理了下缓存
     *
     * @param viewId view id
     * @param <T>    view type
     * @return view, or null if not found
     */
    public <T extends View> T findView(@IdRes int viewId) {
        // Try the cache first. The reference may exist but already be cleared, which leaves view
        // null and falls through to a fresh lookup.
        WeakReference<View> viewRef = views.get(viewId);
        View view = null;
        if (viewRef != null) {
            view = viewRef.get();
        }
        if (view == null) {
            // Only successful lookups are cached, so asking for an id absent from the item
            // searches the view tree again on every call.
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, new WeakReference<>(view));
            }
        }
        // The cast is unchecked, so the caller must ask for the type the view really has. A
        // mismatch shows up as a ClassCastException where the caller assigns the result, as in the
        // TextView and ImageView setters below.
        return (T) view;
    }

    //view visibility

    public BaseViewHolder setVisibility(@IdRes int viewId, int visibility) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    /**
     * true:{@link View#VISIBLE}
     * false:{@link View#GONE}
     */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public int getViewVisibility(@IdRes int viewId) {
        View view = findView(viewId);
        if (view != null) {
            return view.getVisibility();
        }
        // A missing view reports GONE, so this value cannot tell a missing id from a hidden view.
        return View.GONE;
    }

    public int getItemVisibility() {
        return itemView.getVisibility();
    }

    public BaseViewHolder setItemVisibility(int visibility) {
        itemView.setVisibility(visibility);
        return this;
    }

    /**
     * true:{@link View#VISIBLE}
     * false:{@link View#GONE}
     */
    public BaseViewHolder setItemVisible(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public boolean isViewVisible(@IdRes int viewId) {
        View view = findView(viewId);
        // Returns false both when the id is missing and when the view is INVISIBLE or GONE.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public boolean isItemVisible() {
        return itemView.getVisibility() == View.VISIBLE;
    }

    //view size

    public BaseViewHolder setSize(@IdRes int viewId, int widthPx, int heightPx) {
        View view = findView(viewId);
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                ViewGroup.LayoutParams lps = view.getLayoutParams();
                lps.width = widthPx;
                lps.height = heightPx;
                // Changing the params object alone does not relayout; handing it back through
                // setLayoutParams requests a new layout.
                view.setLayoutParams(lps);
            }
        }
        return this;
    }

    public BaseViewHolder setSizeDp(@IdRes int viewId, float widthDp, float heightDp) {
        View view = findView(viewId);
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                ViewGroup.LayoutParams lps = view.getLayoutParams();
                // Both sizes go through dpToPx, so each one is truncated to whole pixels on its
                // own.
                lps.width = dpToPx(context, widthDp);
                lps.height = dpToPx(context, heightDp);
                view.setLayoutParams(lps);
            }
        }
        return this;
    }

    public BaseViewHolder setWidth(@IdRes int viewId, int widthPx) {
        View view = findView(viewId);
        if (view != null) {
            ViewGroup.LayoutParams lps = view.getLayoutParams();
            lps.width = widthPx;
            view.setLayoutParams(lps);
        }
        return this;
    }

    public BaseViewHolder setWidthDp(@IdRes int viewId, float widthDp) {
        View view = findView(viewId);
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                ViewGroup.LayoutParams lps = view.getLayoutParams();
                lps.width = dpToPx(context, widthDp);
                view.setLayoutParams(lps);
            }
        }
        return this;
    }

    public BaseViewHolder setHeight(@IdRes int viewId, int heightPx) {
        View view = findView(viewId);
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                ViewGroup.LayoutParams lps = view.getLayoutParams();
                lps.height = heightPx;
                view.setLayoutParams(lps);
            }
        }
        return this;
    }

    public BaseViewHolder setHeightDp(@IdRes int viewId, float heightDp) {
        View view = findView(viewId);
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                ViewGroup.LayoutParams lps = view.getLayoutParams();
                lps.height = dpToPx(context, heightDp);
                view.setLayoutParams(lps);
            }
        }
        return this;
    }

    //view clickable

    public BaseViewHolder setClickable(@IdRes int viewId, boolean clickable) {
        View view = findView(viewId);
        if (view != null) {
            view.setClickable(clickable);
        }
        return this;
    }

    //view background

    public BaseViewHolder setItemBackgroundColor(@ColorInt int color) {
        itemView.setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setItemBackgroundColorRes(@ColorRes int colorRes) {
        Context context = itemView.getContext();
        // The color resource is resolved against the item's own context.
        itemView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public BaseViewHolder setItemBackgroundColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot read, before any view is touched.
        return setItemBackgroundColor(Color.parseColor(color));
    }

    public BaseViewHolder setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    public BaseViewHolder setBackgroundColorRes(@IdRes int viewId, @ColorRes int colorRes) {
        View view = findView(viewId);
        if (view != null) {
            Context context = view.getContext();
            view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        }
        return this;
    }

    public BaseViewHolder setBackgroundColor(@IdRes int viewId, String color) {
        return setBackgroundColor(viewId, Color.parseColor(color));
    }

    public BaseViewHolder setItemBackgroundRes(@DrawableRes int resId) {
        itemView.setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int resId) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
        return this;
    }

    public BaseViewHolder setItemBackground(Drawable d) {
        itemView.setBackground(d);
        return this;
    }

    public BaseViewHolder setBackground(@IdRes int viewId, Drawable d) {
        View view = findView(viewId);
        if (view != null) {
            view.setBackground(d);
        }
        return this;
    }

    //view text

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, int value) {
        // The number is turned into its decimal text so that it shows as digits. Passing an int
        // straight to TextView.setText would treat it as a string resource id, which is what
        // setTextRes is for.
        return setText(viewId, String.valueOf(value));
    }

    public BaseViewHolder setText(@IdRes int viewId, long value) {
        return setText(viewId, String.valueOf(value));
    }

    public BaseViewHolder setText(@IdRes int viewId, double value) {
        // No formatting is applied: 2.5 shows "2.5", 3.0 shows "3.0" and 1e7 shows "1.0E7", as
        // String.valueOf writes them.
        return setText(viewId, String.valueOf(value));
    }

    public BaseViewHolder setText(@IdRes int viewId, float value) {
        return setText(viewId, String.valueOf(value));
    }

    public BaseViewHolder setTextRes(@IdRes int viewId, @StringRes int strId) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setText(strId);
        }
        return this;
    }

    public BaseViewHolder setTextSize(@IdRes int viewId, float sp) {
        TextView view = findView(viewId);
        if (view != null) {
            // The size is in scaled pixels, so it follows the user's font scale setting.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int color) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    public BaseViewHolder setTextColorRes(@IdRes int viewId, @ColorRes int colorRes) {
        TextView view = findView(viewId);
        if (view != null) {
            Context context = view.getContext();
            view.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, String color) {
        return setTextColor(viewId, Color.parseColor(color));
    }

    public BaseViewHolder setHint(@IdRes int viewId, CharSequence value) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setHint(value);
        }
        return this;
    }

    public BaseViewHolder setHint(@IdRes int viewId, int value) {
        // As with setText, the number becomes text so that it is not read as a resource id.
        return setHint(viewId, String.valueOf(value));
    }

    public BaseViewHolder setHint(@IdRes int viewId, long value) {
        return setHint(viewId, String.valueOf(value));
    }

    public BaseViewHolder setHint(@IdRes int viewId, double value) {
        return setHint(viewId, String.valueOf(value));
    }

    public BaseViewHolder setHint(@IdRes int viewId, float value) {
        return setHint(viewId, String.valueOf(value));
    }

    public BaseViewHolder setHintRes(@IdRes int viewId, @StringRes int strId) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setHint(strId);
        }
        return this;
    }

    public BaseViewHolder setHintColor(@IdRes int viewId, @ColorInt int color) {
        TextView view = findView(viewId);
        if (view != null) {
            view.setHintTextColor(color);
        }
        return this;
    }

    public BaseViewHolder setHintColorRes(@IdRes int viewId, @ColorRes int colorRes) {
        TextView view = findView(viewId);
        if (view != null) {
            Context context = view.getContext();
            view.setHintTextColor(ContextCompat.getColor(context, colorRes));
        }
        return this;
    }

    public BaseViewHolder setHintColor(@IdRes int viewId, String color) {
        return setHintColor(viewId, Color.parseColor(color));
    }

    //view OnClickListener

    public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        if (view != null) {
            // Replaces any listener already on that child, and, as View.setOnClickListener does,
            // also makes the view clickable.
            view.setOnClickListener(listener);
        }
        return this;
    }

    public BaseViewHolder setOnLongClickListener(@IdRes int viewId, View.OnLongClickListener listener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnLongClickListener(listener);
        }
        return this;
    }

    //view other

    public BaseViewHolder setChecked2(@IdRes int viewId, boolean checked) {
        View view = findView(viewId);
        // instanceof both rejects null and skips views of other types, so unlike the typed setters
        // a wrong view type is ignored rather than thrown on.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        }
        return this;
    }

    public BaseViewHolder setProgress2(@IdRes int viewId, int progress) {
        View view = findView(viewId);
        // Same check as setChecked2: only a ProgressBar under this id is changed.
        if (view instanceof ProgressBar) {
            ((ProgressBar) view).setProgress(progress);
        }
        return this;
    }

    public BaseViewHolder setScaleType(@IdRes int viewId, ImageView.ScaleType type) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setScaleType(type);
        }
        return this;
    }

    public BaseViewHolder setAlpha(@IdRes int viewId, int alpha) {
        View view = findView(viewId);
        if (view != null) {
            // An int alpha runs from 0 to 255, as in setImageAlpha; the view's own alpha from 0 to 1.
            view.setAlpha(alpha / 255f);
        }
        return this;
    }

    public BaseViewHolder setItemAlpha(int alpha) {
        // Uses the same 0 to 255 scale as setAlpha; for example, 51 gives 0.2.
        itemView.setAlpha(alpha / 255f);
        return this;
    }

    //view ImageView

    public BaseViewHolder setImageAlpha(@IdRes int viewId, int alpha) {
        ImageView view = findView(viewId);
        if (view != null) {
            // Unlike setAlpha, the 0 to 255 value is passed through unchanged and applies to the
            // image only, not to the view's background.
            view.setImageAlpha(alpha);
        }
        return this;
    }

    public BaseViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setImageDrawable(drawable);
        }
        return this;
    }

    public BaseViewHolder setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        return this;
    }

    public BaseViewHolder setImageIcon(@IdRes int viewId, Icon icon) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setImageIcon(icon);
        }
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int resId) {
        ImageView view = findView(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    public BaseViewHolder loadImage(@IdRes int viewId, ImageLoader imageLoader) {
        ImageView view = findView(viewId);
        if (view == null) {
            return this;
        }
        if (imageLoader == null) {
            return this;
        }
        // The loader receives the view's context and the url it was built with. How, and on which
        // thread, the image is fetched is left to the subclass.
        imageLoader.load(view.getContext(), view, imageLoader.getUrl());
        return this;
    }


    //dispatch click

    public boolean hasItemClickListener() {
        return itemClickListener != null;
    }

    public <T> BaseViewHolder setItemClickListener(ItemClickListener<T> listener) {
        // Stored without its type argument, so the data given to dispatchItemClick must be the
        // type this listener expects.
        this.itemClickListener = listener;
        return this;
    }

    public <T> void dispatchItemClick(@NonNull View v, T data, int position) {
        if (itemClickListener != null) {
            // With no listener set, the click is dropped silently.
            itemClickListener.onItemClick(v, data, position);
        }
    }

    public boolean hasItemLongClickListener() {
        return itemLongClickListener != null;
    }

    public <T> BaseViewHolder setItemLongClickListener(ItemLongClickListener<T> listener) {
        this.itemLongClickListener = listener;
        return this;
    }

    public <T> boolean dispatchItemLongClick(@NonNull View v, T data, int position) {
        if (itemLongClickListener != null) {
            // The listener's result is passed back unchanged; with no listener the method returns
            // false.
            return itemLongClickListener.onItemLongClick(v, data, position);
        } else {
            return false;
        }
    }

    /**
     * @param dpValue must DP
     * @return must PX
     */
    protected int dpToPx(@NonNull Context context, float dpValue) {
        // applyDimension multiplies by the display density, and the cast truncates toward zero.
        // For example, 10.5 dp at density 1.5 gives 15.75, stored as 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Lets callers supply their own image loading for loadImage. The url is fixed when the loader
     * is built and is handed back to load.
     */
    public abstract static class ImageLoader {

        private String url;

        public ImageLoader(String url) {
            this.url = url;
        }

        public abstract void load(Context context, ImageView target, String url);

        public String getUrl() {
            return url;
        }
    }
}
