/*
 * Gives a player screen LiveData views of video URLs, video lists and like status, drawn from a
 * repository and the Room database. Each getter wraps its source in a new liveData block through
 * emitSource, so every call returns a separate stream for the caller to observe.
 */
package com.ll.module_build.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.ll.module_build.entity.VideoData
import com.ll.module_build.repository.VideoRepository
import com.ll.module_build.room.database.VideoDataBase
import com.ll.module_build.room.entity.Video
import com.ll.module_build.room.entity.VideoLike

class VideoPlayerViewModel : ViewModel() {

    val video = MutableLiveData<VideoData>()
    val mVid = MutableLiveData<String>()

    fun getVideoUrl(vid: String): LiveData<String> = liveData {
        emitSource(VideoRepository.getVideoUrl(vid))
    }


    fun getVideoList(pid: String): LiveData<List<Video>> = liveData {
        emitSource(VideoRepository.getVideoList(pid))
    }

    fun getVideoLike(pid: String): LiveData<VideoLike> = liveData {
        emitSource(VideoDataBase.getInstance().dao().getLikeByPid(pid))
    }

    /**
     * postValue works from any thread, but several quick calls may deliver only the last id.
     */
    fun setVid(vid: String) = mVid.postValue(vid)

}
