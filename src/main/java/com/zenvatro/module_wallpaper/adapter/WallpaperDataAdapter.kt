/*
 * Shows one row per category string, setting its name and, when
 * WallpaperModuleDataInitUtils.wallpaperCategoryMap holds wallpapers for it, a nested list of them
 * plus a count. Tapping the row reports the category to onListClickListener. Tapping a nested
 * wallpaper opens the wallpaper-setting route with that category and the tapped index.
 */
package com.zenvatro.module_wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.ixmeren.module_route.WallpaperModuleRoute
import com.zenvatro.module_wallpaper.databinding.WallpaperItemLayoutBinding
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.zenvatro.module_wallpaper.extension.initWallpaperListAdapter
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils
import com.ixmeren.libbasecoreui.listener.OnListClickListener
import com.ixmeren.libbasecoreui.utils.QuickClickUtils

class WallpaperDataAdapter(context: Context, categoryList: List<String>) :
    BaseSingleRVAdapter<String, WallpaperItemLayoutBinding>(context, categoryList) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): WallpaperItemLayoutBinding {
        return WallpaperItemLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: WallpaperItemLayoutBinding, entity: String, position: Int) {
        // A row tap passes the category string itself, not a wallpaper, with the row position.
        binding.root.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
        // The map is looked up by the category string. With no entry, the nested list and count
        // are not touched and only the name below is set.
        val list = WallpaperModuleDataInitUtils.wallpaperCategoryMap[entity]
        list?.let { itList ->
            binding.rvWallpaperItemView.initWallpaperListAdapter(itList, object :
                OnListClickListener<WallpaperInfoEntity> {
                override fun itemClick(index: Int, info: WallpaperInfoEntity) {
                    // When isFastClick reports true the tap is dropped, so rapid taps do not
                    // navigate again.
                    if (QuickClickUtils.isFastClick()) return
                    ARouter.getInstance().build(WallpaperModuleRoute.ACTIVITY_WALLPAPER_SETTING)
                        .withString("category", entity)
                        .withInt("position", index)
                        .navigation()
                }
            })
            // A list of 12 wallpapers gives 共12张.
            binding.tvCount.text = "共${itList.size}张"
        }
        binding.tvCategoryName.text = entity
    }
}
