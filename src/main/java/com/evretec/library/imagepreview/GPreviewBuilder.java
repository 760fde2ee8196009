package com.evretec.library.imagepreview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evretec.library.imagepreview.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/** Opens a {@link GPreviewActivity} (or a subclass) on a list of images. */
public final class GPreviewBuilder {
    public enum IndicatorType { Dot, Number }

    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_INDICATOR = "type";
    static final String KEY_SHOW_INDICATOR = "isShow";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_DRAG = "isDrag";
    static final String KEY_FULLSCREEN = "isFullscreen";
    static final String KEY_CLOSE_BUTTON = "showCloseButton";

    private final Activity activity;
    private Class<?> target = GPreviewActivity.class;
    private final Bundle extras = new Bundle();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.requireActivity());
    }

    /** The preview page, a GPreviewActivity subclass. */
    public GPreviewBuilder to(Class<?> activityClass) {
        this.target = activityClass;
        return this;
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> images) {
        extras.putParcelableArrayList(KEY_IMAGES, new ArrayList<>(images));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int position) { extras.putInt(KEY_POSITION, position); return this; }
    public GPreviewBuilder setType(IndicatorType type) { extras.putSerializable(KEY_INDICATOR, type); return this; }
    public GPreviewBuilder setShowIndicator(boolean show) { extras.putBoolean(KEY_SHOW_INDICATOR, show); return this; }
    /** True closes the preview on a single tap. */
    public GPreviewBuilder setSingleFling(boolean single) { extras.putBoolean(KEY_SINGLE_FLING, single); return this; }
    public GPreviewBuilder setDrag(boolean drag) { extras.putBoolean(KEY_DRAG, drag); return this; }
    public GPreviewBuilder setFullscreen(boolean fullscreen) { extras.putBoolean(KEY_FULLSCREEN, fullscreen); return this; }
    public GPreviewBuilder setShowCloseButton(boolean show) { extras.putBoolean(KEY_CLOSE_BUTTON, show); return this; }

    public void start() {
        Intent intent = new Intent(activity, target);
        intent.putExtras(extras);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
