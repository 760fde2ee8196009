package com.evretec.library.imagepreview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evretec.library.imagepreview.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of the images handed over by {@link GPreviewBuilder}. Subclasses may give
 * their own layout in {@link #inflateContentView()} (it should hold a ViewPager) and hear the
 * shown image in {@link #onThumbSelected}.
 */
public class GPreviewActivity extends AppCompatActivity {
    protected List<IThumbViewInfo> imgUrls = new ArrayList<>();
    protected int currentIndex;
    protected ViewPager viewPager;
    private boolean singleFling;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        if (images != null) imgUrls = images;
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        View content = inflateContentView();
        if (content == null) {
            viewPager = new ViewPager(this);
            viewPager.setBackgroundColor(Color.BLACK);
            content = viewPager;
        } else {
            viewPager = findPager(content);
        }
        setContentView(content);
        if (viewPager != null) {
            viewPager.setAdapter(new ImagePagerAdapter());
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentIndex = position;
                    onThumbSelected(position, imgUrls.get(position));
                }
            });
            viewPager.setCurrentItem(currentIndex, false);
        }
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }

    /** The page's layout; null shows the images on a black pager. */
    @Nullable
    protected View inflateContentView() {
        return null;
    }

    public List<IThumbViewInfo> getImgUrls() {
        return imgUrls;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    protected void onThumbSelected(int position, @NonNull IThumbViewInfo thumbViewInfo) {
    }

    protected void showLoading() {
    }

    protected void hideLoading() {
    }

    /** Closes the preview without an exit animation. */
    public void transformOut() {
        finish();
        overridePendingTransition(0, 0);
    }

    private final class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.ImageLoader.loadImage(page, imgUrls.get(position).l());
            if (singleFling) page.setOnClickListener(v -> transformOut());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
