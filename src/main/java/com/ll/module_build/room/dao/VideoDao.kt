/*
 * Room data-access interface for the videos and videolike tables. Video inserts replace rows with
 * the same key. Like queries return LiveData, which Room emits again whenever the videolike table
 * changes.
 */
package com.ll.module_build.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ll.module_build.room.entity.Video
import com.ll.module_build.room.entity.VideoLike

@Dao
interface VideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg video: Video)

    /**
     * 如果插入的数据在表当中有已存在的，则替换[OnConflictStrategy.REPLACE]
     * ps：sqlite会做一个删除(delete)与插入(insert)的核心操作
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(video: List<Video>)

    @Query("SELECT * FROM videos WHERE pid = :pid")
    fun getList(pid: String): List<Video>

    /**
     * IGNORE leaves an existing row with the same pid untouched, so a repeat insert never resets
     * its like count.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertLike(vararg like: VideoLike)

    @Query("SELECT * FROM videolike order by `like` desc")
    fun getLikeList(): LiveData<List<VideoLike>>

    /**
     * pid is the primary key, so at most one row comes back and the ordering cannot change it.
     */
    @Query("SELECT * FROM videolike WHERE pid = :pid order by `like` desc")
    fun getLikeByPid(pid: String): LiveData<VideoLike>


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateVideoLike(videoLike: VideoLike)

}
