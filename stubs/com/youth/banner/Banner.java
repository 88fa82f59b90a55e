package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the youth banner library 1.4 (not served by any registry): pages of images shown
 * through the ImageLoader, indicator dots in a LinearLayout (id circleIndicator) at the bottom,
 * auto-play with a delay, and a click listener. Only the members the app calls.
 */
public class Banner extends RelativeLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private ImageLoaderInterface imageLoader;
    private List<?> images = new ArrayList<>();
    private OnBannerListener listener;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int indicatorGravity = Gravity.CENTER;
    /**
     * Auto-play steps the pager forward by one and wraps from the last page straight back to the
     * first, scrolling back across every page, where the library keeps an extra page at each end
     * so the loop runs on forward; this stub also keeps auto-playing while the banner is touched,
     * where the library pauses it until the finger lifts.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            }
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setId(R.id.circleIndicator);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.setMargins(0, 0, 0, 10);
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * 5 left, 6 center, 7 right, as the library's BannerConfig numbers them.
     */
    public Banner setIndicatorGravity(int type) {
        indicatorGravity = type == 5 ? Gravity.START : type == 7 ? Gravity.END : Gravity.CENTER;
        return this;
    }

    public Banner start() {
        final List<View> pages = new ArrayList<>();
        indicator.removeAllViews();
        indicator.setGravity(indicatorGravity);
        for (int i = 0; i < images.size(); i++) {
            View page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(i), page);
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(16, 16);
            dotParams.setMargins(6, 0, 6, 0);
            indicator.addView(dot, dotParams);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        showDot(0);
        removeCallbacks(next);
        if (autoPlay) {
            postDelayed(next, delayTime);
        }
        return this;
    }

    private void showDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
