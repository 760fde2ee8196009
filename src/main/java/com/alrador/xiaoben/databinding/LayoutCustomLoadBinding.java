/*
 * Binds the single TextView of a layout that is inflated straight into a caller's ViewGroup, so
 * that ViewGroup serves as the binding's root. Only a two-argument inflate is offered: the parent
 * is required, and the layout's views become its children.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrador.xiaoben.AppResources;

public final class LayoutCustomLoadBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvContent;

    private LayoutCustomLoadBinding(@NonNull View rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * rootView is the container that holds the layout's views, not a view the layout creates;
     * tv_content is searched among its descendants.
     */
    @NonNull
    public static LayoutCustomLoadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new LayoutCustomLoadBinding(rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutCustomLoadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked at runtime too, since @NonNull is not enforced; the message is the parameter
        // name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflater adds the layout's views to parent
        // and its return value is unused; bind then searches parent.
        inflater.inflate(AppResources.layout.layout_custom_load, parent);
        return bind(parent);
    }
}
