/*
 * Title bar that inflates one layout with a back icon, a title, and right-hand text and image, and
 * reports taps to one HeadClickListener as codes 0, 1 or 2. The setHead methods share an icon
 * rule: NO_ICON hides the back view, KEEP_ICON shows the image it already has, and any other value
 * is loaded as a drawable resource id. Right-side taps are throttled to one per second, and each
 * tap goes to ThinkingDataAutoTrackHelper after the listener.
 */
package com.alrador.xiaoben.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alrador.xiaoben.R;
import com.yalantis.ucrop.util.DensityUtil;

public class HeadView extends LinearLayout {
    /**
     * Sentinels for the icon arguments; any other int is taken as a drawable resource id.
     */
    public static int KEEP_ICON = 1;
    public static int NO_ICON = 0;
    private Context context;
    /**
     * Time in milliseconds of the latest right-side tap, accepted or dropped. It starts at 0, so
     * the first such tap always passes the one-second check.
     */
    long lastClickTime;
    /**
     * Replaced only by a non-null argument. While it is null, taps are still throttled and tracked
     * but reported to no one.
     */
    private HeadClickListener listener;
    ImageView rightImage;
    Drawable rightIcon;
    public RelativeLayout rightLayout;
    public TextView rightText;
    String title;
    public TextView titleView;
    public ImageView backView;

    // Receives 0 for the back button, 1 for the title and 2 for the right text or image.
    public interface HeadClickListener {
        void onHeadClick(int i);
    }

    /**
     * NO_ICON uses GONE here, so the back view gives up its layout space; setHeadAll uses
     * INVISIBLE and keeps that space.
     */
    public void setHeadLeftBack(int leftIcon) {
        if (leftIcon == NO_ICON) {
            this.backView.setVisibility(View.GONE);
        } else if (leftIcon == KEEP_ICON) {
            this.backView.setVisibility(View.VISIBLE);
        } else {
            this.backView.setImageResource(leftIcon);
            this.backView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty text hides the view with INVISIBLE and leaves its previous text in place.
     */
    public void setHeadRightTxt(String txt) {
        if (TextUtils.isEmpty(txt)) {
            this.rightText.setVisibility(View.INVISIBLE);
            return;
        }
        this.rightText.setText(txt);
        this.rightText.setVisibility(View.VISIBLE);
    }

    /**
     * Passing null for l keeps the earlier listener. An empty title hides the title view and
     * returns without clearing its old text.
     */
    public void setHeadLeftAndTitle(int leftIcon, String title2, HeadClickListener l) {
        if (l != null) {
            this.listener = l;
        }
        if (leftIcon == NO_ICON) {
            this.backView.setVisibility(View.GONE);
        } else if (leftIcon == KEEP_ICON) {
            this.backView.setVisibility(View.VISIBLE);
        } else {
            this.backView.setImageResource(leftIcon);
            this.backView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(title2)) {
            this.titleView.setVisibility(View.INVISIBLE);
            return;
        }
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(title2);
    }

    /**
     * Changes only the text, so a title hidden by an earlier empty title stays invisible.
     */
    public void setTitle(String title2) {
        this.titleView.setText(title2);
    }

    public void setHeadRightShow(boolean isShow) {
        if (isShow) {
            this.rightLayout.setVisibility(View.VISIBLE);
        } else {
            this.rightLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike the other setters, NO_ICON makes the back view INVISIBLE. For the right image only
     * NO_ICON is checked, and every other value, KEEP_ICON included, goes to setImageResource.
     */
    public void setHeadAll(int leftIcon, String title2, int rightIcon2, String rightText2, HeadClickListener l) {
        if (l != null) {
            this.listener = l;
        }
        if (leftIcon == NO_ICON) {
            this.backView.setVisibility(View.INVISIBLE);
        } else if (leftIcon == KEEP_ICON) {
            this.backView.setVisibility(View.VISIBLE);
        } else {
            this.backView.setImageResource(leftIcon);
            this.backView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(title2)) {
            this.titleView.setVisibility(View.INVISIBLE);
        } else {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(title2);
        }
        if (TextUtils.isEmpty(rightText2)) {
            this.rightText.setVisibility(View.INVISIBLE);
        } else {
            this.rightText.setVisibility(View.VISIBLE);
            this.rightText.setText(rightText2);
        }
        if (rightIcon2 == NO_ICON) {
            this.rightImage.setVisibility(View.INVISIBLE);
            return;
        }
        this.rightImage.setImageResource(rightIcon2);
        this.rightImage.setVisibility(View.VISIBLE);
    }

    public HeadView(Context context2) {
        this(context2, null);
    }

    public HeadView(Context context2, AttributeSet attrs) {
        super(context2, attrs);
        this.lastClickTime = 0;
        this.context = context2;
        initViews();
    }

    private void initViews() {
        // Inflating with a null parent drops the root's layout parameters, so they are set here:
        // match-parent width, a 60 dp height converted to pixels, and weight 1.
        View headView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.layout_head_view, (ViewGroup) null);
        headView.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtil.dip2px(this.context, 60.0f), 1.0f));
        addView(headView);
        // These lookups search this view's children, so they must come after addView.
        this.backView = (ImageView) findViewById(R.id.iv_back);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.rightLayout = (RelativeLayout) findViewById(R.id.head_right_layout);
        this.rightImage = (ImageView) findViewById(R.id.head_right_img);
        this.rightText = (TextView) findViewById(R.id.head_right_txt);
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        }
        if (this.rightIcon != null) {
            this.rightImage.setVisibility(View.VISIBLE);
            this.rightImage.setImageDrawable(this.rightIcon);
        }
        this.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadView.this.onBackClick(v);
            }
        });
        this.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadView.this.onTitleClick(v);
            }
        });
        this.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadView.this.onRightImageClick(v);
            }
        });
        this.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeadView.this.onRightTextClick(v);
            }
        });
    }

    private void onBackClick(View V) {
        dispatchClick(this.backView);
        ThinkingDataAutoTrackHelper.trackViewOnClick(V);
    }

    private void onTitleClick(View V) {
        dispatchClick(this.titleView);
        ThinkingDataAutoTrackHelper.trackViewOnClick(V);
    }

    private void onRightImageClick(View V) {
        dispatchClick(this.rightImage);
        ThinkingDataAutoTrackHelper.trackViewOnClick(V);
    }

    private void onRightTextClick(View V) {
        dispatchClick(this.rightText);
        ThinkingDataAutoTrackHelper.trackViewOnClick(V);
    }

    /**
     * Picks the code by equality with the stored child views. Back and title taps are never
     * throttled. The method is synchronized on this view, so concurrent calls run one at a time.
     */
    private synchronized void dispatchClick(View v) {
        if (v.equals(this.backView)) {
            if (this.listener != null) {
                this.listener.onHeadClick(0);
            }
        } else if (v.equals(this.titleView)) {
            if (this.listener != null) {
                this.listener.onHeadClick(1);
            }
        } else if (v.equals(this.rightText) || v.equals(this.rightImage)) {
            // Right text or image clicks within one second of the previous one are ignored.
            long currentTime = System.currentTimeMillis();
            // The test is strictly greater than 1000, so a tap exactly one second later is
            // dropped. With the last tap at 5000, a tap at 6200 gives 1200 and is accepted; a tap
            // at 5800 gives 800 and is dropped.
            if (currentTime - this.lastClickTime > 1000) {
                this.lastClickTime = currentTime;
                if (this.listener != null) {
                    this.listener.onHeadClick(2);
                    return;
                }
                return;
            }
            // The stamp moves even for a dropped tap, so the window restarts. With taps at 5000,
            // 5800 and 6600, only the first is accepted, since each later one comes 800 ms after
            // the one before.
            this.lastClickTime = currentTime;
        }
    }

    /**
     * color is an ARGB value, not a resource id, and is applied even when empty text hides the
     * view.
     */
    public void setRightText(String text, int color) {
        if (TextUtils.isEmpty(text)) {
            this.rightText.setVisibility(View.INVISIBLE);
        } else {
            this.rightText.setText(text);
            this.rightText.setVisibility(View.VISIBLE);
        }
        this.rightText.setTextColor(color);
    }
}
