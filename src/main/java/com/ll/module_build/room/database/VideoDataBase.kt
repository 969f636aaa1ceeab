package com.ll.module_build.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ll.module_build.room.dao.VideoDao
import com.ll.module_build.room.entity.Video
import com.ll.module_build.room.entity.VideoLike
import com.ixmeren.libbasecoreui.BaseApplication

@Database(entities = [Video::class, VideoLike::class], version = 1, exportSchema = false)
abstract class VideoDataBase : RoomDatabase() {

    companion object {

        @Volatile
        private var instance: VideoDataBase? = null

        /**
         * Returns the cached instance when set; otherwise builds one under the lock, unless another
         * thread built it meanwhile, and stores it.
         */
        fun getInstance(): VideoDataBase = instance ?: synchronized(this) {
            // The application context keeps the database from holding an Activity. Main-thread
            // queries are allowed because getList and the insert methods are synchronous.
            instance ?: Room.databaseBuilder(
                BaseApplication.getApplication(),
                VideoDataBase::class.java,
                "video.db"
            )
                .allowMainThreadQueries()//允许在主线程查询
                .build().apply { instance = this }
        }
    }

    abstract fun dao(): VideoDao

}
