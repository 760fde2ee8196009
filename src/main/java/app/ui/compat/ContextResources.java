/*
 * Static helpers that fetch colour state lists and drawables for a Context; the private
 * constructor stops the class from being instantiated.
 */
package app.ui.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

public final class ContextResources {

    private ContextResources() {
    }

    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        // Goes through appcompat's shared ResourceManagerInternal instead of ContextCompat, and
        // may return null, as the annotation allows.
        return ResourceManagerInternal.get().getDrawable(context, id);
    }
}
