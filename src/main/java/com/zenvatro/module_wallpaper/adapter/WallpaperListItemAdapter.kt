/*
 * Binds each WallpaperInfoEntity to a preview image loaded from its oss_file through
 * ImageLoadManager. Taps on that image are forwarded to onListClickListener with the item's
 * position and entity.
 */
package com.zenvatro.module_wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvatro.module_wallpaper.databinding.WallpaperListItemLayoutBinding
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.ixmeren.libbasecoreui.utils.ImageLoadManager

class WallpaperListItemAdapter(context: Context, categoryList: List<WallpaperInfoEntity>) :
    BaseSingleRVAdapter<WallpaperInfoEntity, WallpaperListItemLayoutBinding>(context, categoryList) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): WallpaperListItemLayoutBinding {
        return WallpaperListItemLayoutBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: WallpaperListItemLayoutBinding,
        entity: WallpaperInfoEntity,
        position: Int
    ) {
        // oss_file is passed straight to the loader as the image source.
        ImageLoadManager.loadForImageViewNoProxy(
            binding.ivPreviewImg,
            entity.oss_file
        )

        // The listener sits on the image view rather than binding.root. A tap reports the index
        // and the whole entity.
        binding.ivPreviewImg.setOnClickListener {
            onListClickListener?.itemClick(position, entity)
        }
    }
}
