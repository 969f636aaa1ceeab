/*
 * Fills item_collect rows from VideoLike items with the title and the like count followed by 赞; a
 * view missing from the layout is left alone.
 */
package com.ll.module_build.adapter

import android.widget.TextView
import com.ll.module_build.R
import com.ll.module_build.room.entity.VideoLike

class CollectAdapter : BaseAdapter<VideoLike, BaseViewHolder>(R.layout.item_collect) {

    override fun convert(holder: BaseViewHolder, item: VideoLike) {
        holder.getViewOrNull<TextView>(R.id.tv_title)?.text = item.title
        holder.getViewOrNull<TextView>(R.id.tv_like)?.text = "${item.like} 赞"
    }
}
