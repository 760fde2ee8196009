package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not on Maven Central in the version the
 * app uses; its ijk player is native). It keeps the source and the play state the screens set and
 * shows the layout of {@link #getLayoutId()}; no frame is decoded here.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    /** Play states: idle, playing, paused. */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    private boolean touchWidget = true;
    private String url;
    private boolean looping;
    private boolean autoPlay = true;
    private boolean needOrientationUtils = true;
    private int state = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        int layout = getLayoutId();
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this, true);
        mTitleTextView = new TextView(context);
        mBackButton = new ImageView(context);
        mFullscreenButton = new ImageView(context);
    }

    /** The controls' layout; 0 shows none. */
    public int getLayoutId() {
        return 0;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Whether sliding on the video adjusts progress, volume and brightness. */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    /** Sets the source; true when it is usable. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        state = CURRENT_STATE_NORMAL;
        if (title != null) mTitleTextView.setText(title);
        return url != null && !url.isEmpty();
    }

    public String getPlayUrl() {
        return url;
    }

    public void startPlayLogic() {
        if (url == null) return;
        state = CURRENT_STATE_PLAYING;
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) state = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) state = CURRENT_STATE_PLAYING;
    }

    public void release() {
        state = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() {
        return state;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setNeedOrientationUtils(boolean need) {
        this.needOrientationUtils = need;
    }

    public boolean isNeedOrientationUtils() {
        return needOrientationUtils;
    }

    /** True once playback has started and not been released. */
    public boolean isInPlayingState() {
        return state != CURRENT_STATE_NORMAL;
    }
}
