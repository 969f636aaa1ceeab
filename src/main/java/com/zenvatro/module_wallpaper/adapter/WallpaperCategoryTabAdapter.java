/*
 * Builds the clickable title views for a MagicIndicator tab strip, one per string in the title
 * list. getTitleView inflates the tab item layout for an index, sets its text and attaches two
 * handlers. The selection handler shows or hides the underline card and switches the text color.
 * The click handler moves the indicator to that tab itself and then reports the index to an
 * optional listener.
 */
package com.zenvatro.module_wallpaper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvatro.module_wallpaper.R;
import com.ixmeren.libbasecoreui.listener.OnListClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WallpaperCategoryTabAdapter extends CommonNavigatorAdapter {
    /**
     * Kept by reference, not copied; getCount and getTitleView read it on every call, so a null
     * list fails on first use and an index past its end throws.
     */
    private List<String> tabTitleList;
    private MagicIndicator magicIndicator;

    /**
     * Default title colors. The selection handler reads these fields when it fires, so a setter
     * call also affects tabs already built, from their next selection change.
     */
    private int unselectColor = Color.parseColor("#AFB5C2");
    private int selectColor = Color.parseColor("#4C5473");

    private IPagerIndicator iPagerIndicator;
    private OnListClickListener<Integer> onListClickListener;

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }


    public WallpaperCategoryTabAdapter(MagicIndicator magicIndicator, List<String> tabTitleList) {
        this.tabTitleList = tabTitleList;
        this.magicIndicator = magicIndicator;
    }

    @Override
    public int getCount() {
        return tabTitleList.size();
    }

    public void setUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setiPagerIndicator(IPagerIndicator iPagerIndicator) {
        this.iPagerIndicator = iPagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.wallpaper_category_tab_item_layout);
        // Each tab gets its own pair of views, captured by the handlers below, so one tab's
        // selection changes never touch another tab.
        TextView tvTitle = commonPagerTitleView.findViewById(R.id.tvTitle);
        CardView cvLine = commonPagerTitleView.findViewById(R.id.cvLine);
        tvTitle.setText(tabTitleList.get(index));

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                cvLine.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(selectColor);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                cvLine.setVisibility(View.GONE);
                tvTitle.setTextColor(unselectColor);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the indicator without a pager: onPageSelected marks the tab, and a scroll
                // offset of 0 leaves it resting fully on that index. Tapping tab 2 gives
                // onPageSelected(2) and then onPageScrolled(2, 0, 0).
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);
                // The listener is optional and gets the tab index as both arguments.
                if (onListClickListener != null) {
                    onListClickListener.itemClick(index, index);
                }
            }
        });

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
