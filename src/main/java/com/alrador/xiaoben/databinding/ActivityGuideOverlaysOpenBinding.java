/*
 * Binds the activity_guide_overlays_open layout, which has a FrameLayout root and one required
 * TextView, tv_go. inflate creates the views and calls bind. bind returns the binding when tv_go
 * exists under the root and otherwise throws, naming that id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class ActivityGuideOverlaysOpenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as TextView, unlike the AppCompatTextView used for tv_go in the background-interface
     * binding.
     */
    @NonNull
    public final TextView goText;

    private ActivityGuideOverlaysOpenBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGo) {
        this.rootView = rootView;
        this.goText = tvGo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideOverlaysOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideOverlaysOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the root passed to bind is always this
        // layout's top view.
        View root = inflater.inflate(AppResources.layout.activity_guide_overlays_open, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideOverlaysOpenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root.
            return new ActivityGuideOverlaysOpenBinding((FrameLayout) rootView, tvGo);
        }
        // The only path here is a missing tv_go, so the message always names that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
