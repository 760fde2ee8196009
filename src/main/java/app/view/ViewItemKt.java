/*
 * Each static method forwards its arguments to the same-named method on the given ViewItem and
 * returns that call's MenuItem. Java callers can therefore use them as plain functions.
 */
package app.view;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static helpers that forward to {@link ViewItem}.
 */
public final class ViewItemKt {
    /** @see ViewItem#setContentDescription(CharSequence)   */
    @NonNull
    public static MenuItem setContentDescription(ViewItem item,@Nullable CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }

    /** @see ViewItem#setTooltipText(CharSequence) */
    @NonNull
    public static MenuItem setTooltipText(ViewItem item, @Nullable CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }
}
