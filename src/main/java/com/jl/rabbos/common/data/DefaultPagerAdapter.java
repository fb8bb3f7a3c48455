/*
 * Base adapter for pagers whose pages share one layout: each page is inflated fresh when the pager
 * asks for it, filled by the subclass's convert with that position's item, and removed when the
 * pager destroys it.
 */
package com.jl.rabbos.common.data;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A PagerAdapter that inflates one layout per item and lets the subclass fill it in convert.
 */
public abstract class DefaultPagerAdapter<T> extends PagerAdapter {

    private final List<T> data;
    private final int layoutId;

    public DefaultPagerAdapter(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    /**
     * Called once per instantiated page with the newly inflated view, before that view is added to
     * the container.
     */
    public abstract void convert(View sourceView, T data, int position);

    @Override
    public int getCount() {
        // A null list means zero pages.
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // false for attach lets the layout params come from the container while the view is added
        // by hand below, so it is not added twice.
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        convert(view, data.get(position), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The inflated view is discarded; a page that comes back is inflated and converted again.
        container.removeView((View) object);
    }
}
