package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;

import java.util.List;

/**
 * Stand-in for the banner library's view: one page per item in an androidx ViewPager.
 */
public class Banner extends FrameLayout {

    public final ViewPager pager;
    public List<?> pages;
    public BannerViewHolder holder;
    public int indicatorStyle;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
    }

    public Banner a(List<?> pages, BannerViewHolder holder) {
        this.pages = pages;
        this.holder = holder;
        return this;
    }

    /** The indicator style; 0 is none, and this stand-in draws none of its own. */
    public Banner a(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public Banner b(int offscreenPageLimit) {
        pager.setOffscreenPageLimit(offscreenPageLimit);
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner g() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = holder.createView(container.getContext());
                holder.onBind(page, position, pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }
}
