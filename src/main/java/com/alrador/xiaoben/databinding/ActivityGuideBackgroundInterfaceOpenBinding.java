/*
 * Binds the activity_guide_background_interface_open layout, which has a ConstraintLayout root and
 * a single required text view, tv_go. inflate creates the tree and passes it to bind. bind either
 * returns a binding holding that one view or throws a NullPointerException naming tv_go.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ActivityGuideBackgroundInterfaceOpenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView goText;

    /**
     * Called only from bind, after tv_go has been found.
     */
    private ActivityGuideBackgroundInterfaceOpenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvGo) {
        this.rootView = rootView;
        this.goText = tvGo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBackgroundInterfaceOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBackgroundInterfaceOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left false here and done by addView below, so bind always receives this
        // layout's own root.
        View root = inflater.inflate(AppResources.layout.activity_guide_background_interface_open, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBackgroundInterfaceOpenBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the break path can only ever report tv_go.
        missingId: {
            id = AppResources.id.tv_go;
            AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            // Requires the layout's top element to be a ConstraintLayout, or the cast throws.
            return new ActivityGuideBackgroundInterfaceOpenBinding((ConstraintLayout) rootView, tvGo);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
