/*
 * Declares the Retrofit GET endpoints, as suspend functions, that VideoRepository calls; the list
 * request sends page_size 99 unless a caller passes another value.
 */
package com.ll.module_build.repository

import com.ll.module_build.entity.VideoData
import com.ll.module_build.entity.VideoListData
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoService {
    @GET("/api/v1/getVideos")
    suspend fun getVideoList(
        @Query("pid") pid: String,
        @Query("page_size") pageSize: Int = 99
    ):VideoListData

    @GET("/api/v1/getVideoUrl")
    suspend fun getVideoUrl(@Query("vid") vid: String):VideoData
}
