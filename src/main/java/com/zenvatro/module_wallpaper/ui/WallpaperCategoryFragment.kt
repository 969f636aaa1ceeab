/*
 * Registered as an ARouter route, this fragment shows the wallpaper categories twice: a vertical
 * list and a tab strip above it, both built from WallpaperModuleDataInitUtils.categoryList.
 * Because both use that one list, tab index and row index match. A tap on a tab scrolls the list
 * to that row. A tap on a row opens the wallpaper setting screen for that category. The binding
 * must already be inflated when initView runs, because initView and initTab both read it.
 */
package com.zenvatro.module_wallpaper.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.ixmeren.module_route.WallpaperModuleRoute
import com.zenvatro.module_wallpaper.adapter.WallpaperCategoryTabAdapter
import com.zenvatro.module_wallpaper.databinding.FragmentWallpaperCategoryBinding
import com.zenvatro.module_wallpaper.extension.initWallpaperCategoryAdapter
import com.zenvatro.module_wallpaper.model.WallpaperModel
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils
import com.viterbi.basecore.VTBEventMgr
import com.ixmeren.libbasecoreui.listener.OnListClickListener
import com.ixmeren.libbasecoreui.viewmodel.BaseViewModelFragment2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * ARouter builds this fragment when asked for this path constant.
 */
@Route(path = WallpaperModuleRoute.FRAGMENT_WALLPAPER_CATEGORY)
class WallpaperCategoryFragment :
    BaseViewModelFragment2<WallpaperModel, FragmentWallpaperCategoryBinding>() {

    /**
     * Returns a new, separate WallpaperModel each time it is called.
     */
    override fun createViewModel(): WallpaperModel {
        return WallpaperModel()
    }

    override fun createViewBinding(): FragmentWallpaperCategoryBinding {

        return FragmentWallpaperCategoryBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        /**
         * 设置Adapter
         * */
        binding.rvWallpaperView.initWallpaperCategoryAdapter(object : OnListClickListener<String> {
            // The setting screen gets the chosen category under "category" and always gets 0 under
            // "position", whatever row was tapped.
            override fun itemClick(position: Int, category: String) {
                ARouter.getInstance().build(WallpaperModuleRoute.ACTIVITY_WALLPAPER_SETTING)
                    .withString("category", category)
                    .withInt("position", 0)
                    .navigation()
            }

        })
        // The tabs are set up after the list, so the list exists when a tab tap scrolls it.
        initTab()
        // Passes the host activity and the layoutAd container to VTBEventMgr.statEventBanner.
        VTBEventMgr.getInstance().statEventBanner(activity,binding.layoutAd)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * The tab adapter gets the same categoryList as the list adapter, so tab N lines up with row
     * N.
     */
    fun initTab() {
        val adapter = WallpaperCategoryTabAdapter(
            binding.magicIndicator,
            WallpaperModuleDataInitUtils.categoryList
        )
        adapter.setOnListClickListener(object : OnListClickListener<Int> {
            // Only position is used here; the item value is ignored.
            override fun itemClick(position: Int, item: Int) {
                binding.rvWallpaperView.smoothScrollToPosition(position)
            }

        })
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = adapter
        // 9dp is turned into pixels and set as padding on both sides of the tab strip.
        commonNavigator.leftPadding = ConvertUtils.dp2px(9f)
        commonNavigator.rightPadding = ConvertUtils.dp2px(9f)
        // In adjust mode the tabs split the indicator's width evenly instead of scrolling.
        commonNavigator.isAdjustMode = true
        binding.magicIndicator.setNavigator(commonNavigator)
    }

    /**
     * Nothing to load: both views read the static category list directly in initView.
     */
    override fun initData() {

    }
}
