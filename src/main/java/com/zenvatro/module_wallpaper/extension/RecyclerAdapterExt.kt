/*
 * Two RecyclerView extensions set up a linear list, add a spacing decoration, build an adapter and
 * pass its item clicks to the caller's listener. Each sets the adapter on the view and returns it
 * so the caller can keep a reference. The category variant is vertical and reads the shared
 * category list. The wallpaper variant is horizontal and takes its data as an argument.
 */
package com.zenvatro.module_wallpaper.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.zenvatro.module_wallpaper.adapter.WallpaperDataAdapter
import com.zenvatro.module_wallpaper.adapter.WallpaperListItemAdapter
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.zenvatro.module_wallpaper.utils.CustomHorizontalDecoration
import com.zenvatro.module_wallpaper.utils.CustomVerticalDecoration
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils
import com.ixmeren.libbasecoreui.listener.OnListClickListener

fun RecyclerView.initWallpaperCategoryAdapter(onListClickListener: OnListClickListener<String>): WallpaperDataAdapter {
    // Vertical, not reversed: one row per category string.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    val adapter =
        WallpaperDataAdapter(context, WallpaperModuleDataInitUtils.categoryList)
    // Each call adds another decoration and removes none, so calling this again on the same view
    // adds a second decoration.
    val decoration = CustomVerticalDecoration(context, ConvertUtils.dp2px(20f).toFloat(), true)
    addItemDecoration(decoration)
    // The wrapper passes the position and category string on to the caller's listener unchanged.
    adapter.setOnListClickListener(object : OnListClickListener<String> {
        override fun itemClick(position: Int, item: String) {
            onListClickListener.itemClick(position, item)
        }
    })
    this.adapter = adapter
    return adapter
}

fun RecyclerView.initWallpaperListAdapter(
    data: List<WallpaperInfoEntity>,
    onListClickListener: OnListClickListener<WallpaperInfoEntity>
): WallpaperListItemAdapter {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    val adapter = WallpaperListItemAdapter(context, data)
    // 14dp and 21dp are turned into pixels for this device before they reach the decoration.
    val decoration = CustomHorizontalDecoration(context, ConvertUtils.dp2px(14f).toFloat(),ConvertUtils.dp2px(21f).toFloat(), true)
    // Only the decoration at index 0 is removed, so calling this again on the same view swaps out
    // the decoration added last time; any further decorations stay.
    if (itemDecorationCount > 0) {
        removeItemDecoration(getItemDecorationAt(0))
    }
    addItemDecoration(decoration)
    adapter.setOnListClickListener(object : OnListClickListener<WallpaperInfoEntity> {
        override fun itemClick(position: Int, entity: WallpaperInfoEntity) {
            onListClickListener.itemClick(position, entity)
        }
    })
    // The adapter is set only after its click listener is attached, so clicks are handled from the
    // first bind.
    this.adapter = adapter
    return adapter
}
