/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator CommonNavigator, with
 * one tab for each string in the title list. Tapping a title jumps the attached ViewPager straight
 * to that page. setViewPager must be called first; until then, taps do nothing.
 */
package com.ixmeren.lib_pictureselect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SelectMediaTabAdapter extends CommonNavigatorAdapter {

    /**
     * Kept by reference and read each time the navigator asks for the count or a title.
     */
    private List<String> tabTitleList;
    /**
     * Null until setViewPager is called, and clicks are ignored while it is null.
     */
    private ViewPager viewPager;

    public SelectMediaTabAdapter(List<String> tabTitleList) {
        this.tabTitleList = tabTitleList;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return tabTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(tabTitleList.get(index));
        // Puts 18dp on each side of every title, converted to pixels for the screen density by
        // ConvertUtils.
        colorTransitionPagerTitleView.setPadding(ConvertUtils.dp2px(18), 0, ConvertUtils.dp2px(18), 0);
        // The leading hex pair is alpha, so unselected titles are see-through white;
        // ColorTransitionPagerTitleView blends between this and the selected colour as the pager
        // scrolls.
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#50ffffff"));
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        colorTransitionPagerTitleView.setTextSize(16);
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != viewPager) {
                    // index is captured as final from getTitleView, and false makes the jump
                    // without the smooth-scroll animation.
                    viewPager.setCurrentItem(index, false);
                }
            }
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than sizing it to
        // the title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(ConvertUtils.dp2px(20));
        indicator.setColors(Color.parseColor("#FFFFFF"));
        return indicator;
    }
}
