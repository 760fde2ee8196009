/*
 * Keeps a weakly held root view and a per-id cache of its child views, and offers chainable
 * setters that look a child up with getView and change it only when it is found. onViewCreated
 * must run before any lookup. Until then, after onDestroy, or once the views are collected,
 * lookups return null and the setters change nothing. Subclasses supply getLayoutId and may
 * override bindData and onDestroy.
 */
package app.recycler;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * Base holder that looks up child views by id, see {@link #getView(int)}.
 * The root view and the looked-up views are kept through weak references.
 */
public abstract class BaseViewHolder {
    /**
     * Maps a view id to a weak reference of the child found for it. Entries are added only for ids
     * that were found, and onDestroy drops them all at once.
     */
    private final SparseArray<WeakReference<View>> mViews;
    /**
     * Weak, so the holder never keeps a detached layout alive. Each onViewCreated call replaces
     * it.
     */
    private WeakReference<View> rootView;

    public BaseViewHolder() {
        mViews = new SparseArray<>();
    }

    /**
     * The root view, or null if it was never bound or has been released.
     */
    private View getRootView() {
        return rootView != null ? rootView.get() : null;
    }

    /** Sets the click listener of the root view, if both are present. */
    public void bindClickListener(View.OnClickListener onClickListener){
        View view = getRootView();
        if (view!= null && onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * Does nothing here; an override can fill the views from data.
     */
    public void bindData(Object data) {
    }

    /**
     * Returns the view with the given id, or null if there is none.
     * <p>
     * Found views are cached through weak references.
     * <p/>
     */
    public <T extends View> T getView(@IdRes int resId) {
        // Checks the cache first. It falls back to findViewById on the root when the id was never
        // cached or its reference has been cleared.
        WeakReference<View> viewWeakReference = mViews.get(resId);
        View view = null;
        if (viewWeakReference != null) {
            view = viewWeakReference.get();
        }
        if (view == null && getRootView() != null) {
            view = getRootView().findViewById(resId);
            // A missing id is never cached, so each call for it repeats findViewById.
            if (view != null) {
                mViews.put(resId, new WeakReference<>(view));
            }
        }
        // The cast is unchecked. Asking for a TextView at an id that holds an ImageView throws
        // ClassCastException where the caller assigns the result, not here.
        return (T) view;
    }

    public int getVisibility(@IdRes int resId) {
        View v = getView(resId);
        // An absent view reads as GONE, the same as a view that exists but is gone.
        return v != null ? v.getVisibility() : View.GONE;
    }

    /** @return layoutResId*/
    public abstract int getLayoutId();

    /**
     * Releases the root view and the cached views.
     */
    @CallSuper
    public void onDestroy() {
        if (rootView != null) {
            rootView.clear();
        }
        // The cached children belong to the old root. Without this clear they would still be
        // returned after a rebind.
        mViews.clear();
    }

    /** Binds the root view, releasing any earlier one. */
    public final void onViewCreated(@NonNull View rootView) {
        // Runs onDestroy, including any override of it, on every bind, so children cached from a
        // previous root are not reused.
        onDestroy();
        this.rootView = new WeakReference<>(rootView);
    }

    public BaseViewHolder setAlpha(@IdRes int resId, int value) {
        View view = getView(resId);
        if (view != null) {
            view.setAlpha(value);
        }
        return this;
    }

    public BaseViewHolder setBackground(@IdRes int viewId, Drawable drawable) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackground(drawable);
        }
        return this;
    }

    public BaseViewHolder setBackgroundColor(@IdRes int resId, @ColorRes int colorResId) {
        View view = getView(resId);
        if (view != null) {
            // colorResId is a color resource id, resolved through the view's context, not a packed
            // ARGB value. setBackgroundColorInt takes packed values.
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorResId));
        }
        return this;
    }

    public BaseViewHolder setBackgroundColor(@IdRes int resId, String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". It throws
        // IllegalArgumentException on anything it cannot parse, before the view is even looked up.
        return setBackgroundColorInt(resId, Color.parseColor(color));
    }

    public BaseViewHolder setBackgroundColorInt(@IdRes int resId, @ColorInt int color) {
        View view = getView(resId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    public BaseViewHolder setBackgroundResource(@IdRes int resId, @DrawableRes  int backgroundRes) {
        View view = getView(resId);
        if (view != null) {
            view.setBackgroundResource(backgroundRes);
        }
        return this;
    }

    public BaseViewHolder setHint(@IdRes int resId, CharSequence value) {
        TextView textView = getView(resId);
        if (textView != null) {
            textView.setHint(value);
        }
        return this;
    }

    public BaseViewHolder setHintInt(@IdRes int resId, int valueInt) {
        String value = String.valueOf(valueInt);
        return setHint(resId, value);
    }

    public BaseViewHolder setHint(@IdRes int resId, float valueInt) {
        String value = String.valueOf(valueInt);
        return setHint(resId, value);
    }

    public BaseViewHolder setHint(@IdRes int resId, double valueInt) {
        String value = String.valueOf(valueInt);
        return setHint(resId, value);
    }

    public BaseViewHolder setHint(@IdRes int resId, long valueInt) {
        String value = String.valueOf(valueInt);
        return setHint(resId, value);
    }

    public BaseViewHolder setHint(@IdRes int resId, @StringRes int value) {
        TextView view = getView(resId);
        if (view != null) {
            view.setHint(value);
        }
        return this;
    }

    /**
     * color is a resource id, resolved on each call through the view's context.
     */
    public BaseViewHolder setHintTextColor(@IdRes int resId, @ColorRes int color) {
        TextView view = getView(resId);
        if (view != null) {
            view.setHintTextColor(ContextCompat.getColor(view.getContext(), color));
        }
        return this;
    }

    /**
     * Parses first and then delegates. A bad string throws just as in setBackgroundColor(int,
     * String).
     */
    public BaseViewHolder setHintTextColor(@IdRes int resId, String color) {
        return setHintTextColorInt(resId, Color.parseColor(color));
    }

    public BaseViewHolder setHintTextColorInt(@IdRes int resId, @ColorInt int color) {
        TextView view = getView(resId);
        if (view != null) {
            view.setHintTextColor(color);
        }
        return this;
    }

    public BaseViewHolder setImageAlpha(@IdRes int resId, int alpha) {
        ImageView imageView = getView(resId);
        if (imageView != null) {
            imageView.setImageAlpha(alpha);
        }
        return this;
    }

    public BaseViewHolder setImageBitmap(@IdRes int resId, Bitmap bitmap) {
        ImageView imageView = getView(resId);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return this;
    }

    public BaseViewHolder setImageDrawable(@IdRes int resId, Drawable drawable) {
        ImageView imageView = getView(resId);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    public BaseViewHolder setImageDrawable(@IdRes int resId, Icon icon) {
        ImageView imageView = getView(resId);
        if (imageView != null) {
            imageView.setImageIcon(icon);
        }
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int resId, @DrawableRes int imageResId) {
        ImageView imageView = getView(resId);
        if (imageView != null) {
            imageView.setImageResource(imageResId);
        }
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int resId, View.OnClickListener listener) {
        View view = getView(resId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public BaseViewHolder setOnLongClickListener(@IdRes int resId, View.OnLongClickListener listener) {
        View view = getView(resId);
        if (view != null) {
            view.setOnLongClickListener(listener);
        }
        return this;
    }

    public BaseViewHolder setScaleType(@IdRes int resId, ImageView.ScaleType scaleType) {
        ImageView imageView = getView(resId);
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
        return this;
    }

    public BaseViewHolder setText(@IdRes int resId, CharSequence value) {
        TextView textView = getView(resId);
        if (textView != null) {
            textView.setText(value);
        }
        return this;
    }

    /**
     * Numbers become text through String.valueOf, so 2.5f shows as "2.5" and 3.0 shows as "3.0".
     */
    public BaseViewHolder setText(@IdRes int resId, double valueInt) {
        String value = String.valueOf(valueInt);
        return setText(resId, value);
    }

    public BaseViewHolder setText(@IdRes int resId, float valueInt) {
        String value = String.valueOf(valueInt);
        return setText(resId, value);
    }

    public BaseViewHolder setText(@IdRes int resId, long valueInt) {
        String value = String.valueOf(valueInt);
        return setText(resId, value);
    }

    /**
     * A plain int argument selects this overload and is treated as a string resource id.
     */
    public BaseViewHolder setText(@IdRes int resId, @StringRes int value) {
        TextView view = getView(resId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int resId, final @ColorRes int color) {
        TextView view = getView(resId);
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), color));
        }
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int resId, String color) {
        return setTextColorInt(resId, Color.parseColor(color));
    }

    public BaseViewHolder setTextColorInt(@IdRes int resId, @ColorInt int color) {
        TextView view = getView(resId);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    /**
     * For example, setTextInt(id, 42) shows "42", whereas setText(id, 42) would look up string
     * resource 42.
     */
    public BaseViewHolder setTextInt(@IdRes int resId, int valueInt) {
        String value = String.valueOf(valueInt);
        return setText(resId, value);
    }

    public BaseViewHolder setTextSize(@IdRes int resId, float size) {
        TextView view = getView(resId);
        if (view != null) {
            // The size is in scaled pixels (sp), so it follows the user's font scale setting.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        return this;
    }

    /**
     * @param visibility value：View.GONE、View.VISIBLE
     */
    public BaseViewHolder setVisibility(@IdRes int resId, int visibility) {
        View view = getView(resId);
        if (view != null) {
            // Passes any View visibility constant through unchanged, INVISIBLE included.
            view.setVisibility(visibility);
        }
        return this;
    }
}
