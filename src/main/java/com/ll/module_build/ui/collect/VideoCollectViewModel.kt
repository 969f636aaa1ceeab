/*
 * Forwards Room's LiveData of liked entries through a liveData builder, so videolike table changes
 * reach the collect screen.
 */
package com.ll.module_build.ui.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.ll.module_build.room.database.VideoDataBase
import com.ll.module_build.room.entity.VideoLike

class VideoCollectViewModel : ViewModel() {

    fun getLikeList(): LiveData<List<VideoLike>> = liveData {
        emitSource(VideoDataBase.getInstance().dao().getLikeList())
    }

}
