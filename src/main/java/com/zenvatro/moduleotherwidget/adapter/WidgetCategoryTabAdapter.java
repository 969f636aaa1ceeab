/*
 * Supplies MagicIndicator's CommonNavigator with one text tab per entry in tabTitleList, each a
 * CommonPagerTitleView inflated from widget_category_tab_item_layout. Selection callbacks from the
 * navigator show or hide each tab's cvLine card and switch its text colour. A tap pushes the
 * selection into the MagicIndicator and then tells the optional OnListClickListener. The colour
 * setters take effect at the next selection change, because the listeners read the colour fields
 * only when they are called.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvatro.moduleotherwidget.R;
import com.ixmeren.libbasecoreui.listener.OnListClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class WidgetCategoryTabAdapter  extends CommonNavigatorAdapter {

    private int unselectColor= Color.parseColor("#AFB5C2");
    private int selectColor =Color.parseColor("#4C5473");
    private List<String> tabTitleList;
    private IPagerIndicator iPagerIndicator;
    private MagicIndicator magicIndicator;
    private OnListClickListener<Integer> onListClickListener;

    public WidgetCategoryTabAdapter(MagicIndicator magicIndicator, List<String> tabTitleList) {
        this.tabTitleList = tabTitleList;
        this.magicIndicator = magicIndicator;
    }

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener){
        this.onListClickListener = onListClickListener;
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
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView tab = new CommonPagerTitleView(context);
        tab.setContentView(R.layout.widget_category_tab_item_layout);
        // Both views are looked up inside this tab's own content, so each tab's listener captures
        // its own tvTitle and cvLine.
        TextView tvTitle= tab.findViewById(R.id.tvTitle);
        CardView cvLine= tab.findViewById(R.id.cvLine);
        tvTitle.setText(tabTitleList.get(index));
        // The navigator calls onSelected and onDeselected as the current index changes. The
        // partial-scroll callbacks are empty, so colours and the underline switch at once instead
        // of blending.
        tab.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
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
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling onPageSelected and then onPageScrolled with zero offset moves the
                // indicator straight to this tab, so the tap shows even when no pager scroll
                // follows. The listener then receives the tab index as both of its arguments.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index,0,0);
                if(onListClickListener!=null){
                    onListClickListener.itemClick(index,index);
                }
            }
        });
        return tab;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null gives the navigator no separate indicator. The cvLine inside each tab
        // marks the selection instead.
        return null;
    }
}
