/*
 * Supplies video lists and playback URLs to observers as LiveData, each filled by a coroutine on
 * the IO dispatcher. Lists come from the Room DAO when it holds rows for the pid. Otherwise the
 * remote service is called, its results are inserted and the list is re-read from the DAO.
 * Failures only show a toast and emit nothing. getServices builds a new Retrofit client on every
 * call through getDefault.
 */
package com.ll.module_build.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_build.room.database.VideoDataBase
import com.ll.module_build.room.entity.Video
import com.ll.module_build.util.LogInterceptor
import com.ixmeren.libbasecoreui.BaseApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object VideoRepository {
    fun getVideoList(pid: String): LiveData<List<Video>> {
        return liveData(Dispatchers.IO) {
            // Serve the cached list when present, otherwise fetch and cache it
            val list = VideoDataBase.getInstance().dao().getList(pid)
            // A null or empty cached list falls through to the network, while a non-empty one is
            // emitted and ends the block, so cached data is never refreshed here.
            if (!list.isNullOrEmpty()) {
                emit(list)
                return@liveData
            }
            try {
                val data = getServices().getVideoList(pid)
                // Any code other than 200 shows the server message and emits nothing, so observers
                // receive no value.
                if (data.code == 200) {
                    VideoDataBase.getInstance().dao().insert(data.data.search_lists)
                    // Re-reading after the insert emits rows as the DAO returns them for this pid,
                    // not the raw response list.
                    val newList=VideoDataBase.getInstance().dao().getList(pid)
                    emit(newList)
                } else {
                    ToastUtils.showLong(data.msg)
                }
            } catch (e: Throwable) {
                ToastUtils.showLong("请检查网络连接!")
                e.printStackTrace()
            }
        }
    }

    fun getVideoUrl(vid: String): LiveData<String> {
        return liveData(Dispatchers.IO) {
            try {
                val data = getServices().getVideoUrl(vid)
                if (data.code == 200) {
                    emit(data.data)
                } else {
                    ToastUtils.showLong(data.msg)
                }
            } catch (e: Throwable) {
                ToastUtils.showLong("请检查网络连接!")
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call builds a fresh OkHttpClient with 10-second write, connect and read timeouts and a
     * network-level logging interceptor.
     */
    fun getDefault(): Retrofit.Builder {
        return Retrofit.Builder().client(
            OkHttpClient().newBuilder().apply {
                addNetworkInterceptor(LogInterceptor(BaseApplication.getApplication()))
                writeTimeout(10, TimeUnit.SECONDS)
                connectTimeout(10, TimeUnit.SECONDS)
                readTimeout(10, TimeUnit.SECONDS)
            }.build()
        )
            .baseUrl("http://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    fun getServices(): VideoService =
        getDefault().build().create(VideoService::class.java)
}
