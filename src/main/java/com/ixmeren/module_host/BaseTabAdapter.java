/*
 * Supplies the tab titles and the indicator for a MagicIndicator common navigator, building one
 * title view for each string in the title array. The colors and the indicator are plain fields set
 * through the setters. getTitleView reads the colors when it builds each view, so they must be set
 * before the navigator asks for its title views. A tap on a title moves the MagicIndicator
 * straight to that tab and then reports the index to the optional click listener.
 */
package com.ixmeren.module_host;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixmeren.libbasecoreui.listener.OnListClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BaseTabAdapter extends CommonNavigatorAdapter {

    private IPagerIndicator iPagerIndicator;
    private String[] tabTitleList;
    /**
     * Default text color for title views; like the selected color, a change through its setter
     * reaches only views built after the call.
     */
    private int unselectColor = Color.parseColor("#999999");
    private int selectColor = Color.WHITE;
    private MagicIndicator magicIndicator;

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    /**
     * Optional; while it is null, taps still move the indicator but nothing is reported.
     */
    private OnListClickListener<Integer> onListClickListener;

    public BaseTabAdapter(MagicIndicator magicIndicator, String[] tabTitleList) {
        this.tabTitleList = tabTitleList;
        this.magicIndicator = magicIndicator;
    }

    @Override
    public int getCount() {

        // One tab per title, so the array must be non-null; an empty array gives no tabs.
        return tabTitleList.length;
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
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(tabTitleList[index]);
        clipPagerTitleView.setTextColor(unselectColor);
        clipPagerTitleView.setClipColor(selectColor);
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the tab selected and then scrolled to exactly its position with zero
                // offset, so the indicator settles on the tapped tab.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);
                if (onListClickListener != null) {
                    // The tapped index is passed as both arguments of itemClick.
                    onListClickListener.itemClick(index, index);
                }
            }
        });
        // Adds 30dp of horizontal padding on each side, converted to pixels for the current screen
        // density.
        clipPagerTitleView.setPadding(ConvertUtils.dp2px(30), 0, ConvertUtils.dp2px(30), 0);
        return clipPagerTitleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {

        // Returns null until setiPagerIndicator has been called.
        return this.iPagerIndicator;
    }
}
