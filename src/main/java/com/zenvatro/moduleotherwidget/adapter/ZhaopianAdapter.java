/*
 * Serves a fixed list of already built views as ViewPager pages. A page is created by adding its
 * view to the container and destroyed by removing it, so the same view objects come back each time
 * a page is revisited.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages over prebuilt views; each page is the view at its position.
 */
public class ZhaopianAdapter extends PagerAdapter {

    private List<? extends View> views;

    public ZhaopianAdapter(List<? extends View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws if the view still has another parent, so each view may be attached only
        // here.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
