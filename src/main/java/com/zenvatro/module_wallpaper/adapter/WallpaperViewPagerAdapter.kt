/*
 * Binds each WallpaperInfoEntity to a page whose preview image is loaded from its oss_file through
 * ImageLoadManager. Unlike the list item adapter, it sets no click listener, so pages only display
 * the image.
 */
package com.zenvatro.module_wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvatro.module_wallpaper.databinding.WallpaperViewpagerItemLayoutBinding
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.ixmeren.libbasecoreui.utils.ImageLoadManager

class WallpaperViewPagerAdapter(context: Context, categoryList: List<WallpaperInfoEntity>) :
    BaseSingleRVAdapter<WallpaperInfoEntity, WallpaperViewpagerItemLayoutBinding>(
        context,
        categoryList
    ) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): WallpaperViewpagerItemLayoutBinding {
        // attachToParent must be false because the RecyclerView attaches the returned item view
        // itself.
        return WallpaperViewpagerItemLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: WallpaperViewpagerItemLayoutBinding,
        entity: WallpaperInfoEntity,
        position: Int
    ) {
        ImageLoadManager.loadForImageViewNoProxy(
            binding.ivPreviewImg, entity.oss_file
        )
    }
}
