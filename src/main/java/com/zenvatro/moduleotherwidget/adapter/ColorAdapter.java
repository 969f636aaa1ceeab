package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.view.View;

import com.zenvatro.moduleotherwidget.R;

/**
 * Colour swatches (colour ints); the tapped one is marked and handed to the callback.
 */
public class ColorAdapter extends BgAdapter {

    public ColorAdapter(Context context, Callback callback) {
        // The method reference lets a ColorAdapter.Callback serve as the callback the BgAdapter
        // constructor takes.
        super(context, callback::onSelect);
    }

    @Override
    protected int layoutId() {
        return R.layout.item_color;
    }

    @Override
    protected void bindSwatch(View vColor, Integer color) {
        // The Integer is unboxed here, so a null colour throws.
        vColor.setBackgroundColor(color);
    }

    public interface Callback {
        void onSelect(int position, Integer color);
    }
}
