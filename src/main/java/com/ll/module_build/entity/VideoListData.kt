/*
 * Holds a search response whose nested SearchData carries a total count and the Video rows found.
 */
package com.ll.module_build.entity

import com.ll.module_build.room.entity.Video

data class VideoListData(
    val code: Int,
    val msg: String,
    val data: SearchData
) {
    data class SearchData(
        val total: Int,
        val search_lists: List<Video>
    )
}
