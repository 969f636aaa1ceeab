package com.ll.module_build.adapter

import android.widget.ImageView
import android.widget.TextView
import com.ll.module_build.R
import com.ll.module_build.entity.VideoEntity

/**
 * The item layout may hold tv_title, tv_desc and iv_img; the ones it lacks are skipped.
 */
class VideoListAdapter(layoutResId: Int) : BaseAdapter<VideoEntity, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: VideoEntity) {
        holder.getViewOrNull<TextView>(R.id.tv_title)?.text = item.title
        holder.getViewOrNull<TextView>(R.id.tv_desc)?.text = item.desc
        // img is used as a drawable resource id. Layouts without some of these views just skip
        // them.
        holder.getViewOrNull<ImageView>(R.id.iv_img)?.setImageResource(item.img)
    }
}
