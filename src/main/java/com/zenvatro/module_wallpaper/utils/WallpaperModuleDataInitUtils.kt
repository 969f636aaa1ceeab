/*
 * Loads the wallpaper catalogue from the bundled bizhi.json asset and exposes it three ways: a
 * flat list, a map by category and an ordered category list. init first sets up FileDownloader and
 * the CacheUtils path, then parses the asset on an IO thread. Until that work finishes, the three
 * fields still hold their initial empty collections, so anything that reads them earlier sees no
 * data.
 */
package com.zenvatro.module_wallpaper.utils

import android.content.Context

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.liulishuo.filedownloader.FileDownloader

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap

import kotlin.text.Charsets

object WallpaperModuleDataInitUtils {

    /**
     *  所有壁纸的列表数据
     */
    var wallpaperList: List<WallpaperInfoEntity> = ArrayList()



    /**
     *  壁纸分类map
     */
    var wallpaperCategoryMap: Map<String, List<WallpaperInfoEntity>> = HashMap()


    /**
     *  壁纸分类列表
     */
    var categoryList: List<String> = ArrayList()


    @Throws(IOException::class)
    fun convertStreamToString(input: InputStream): String {
        val baos = ByteArrayOutputStream()
        val buffer = ByteArray(1024 * 4)
        var len = 0
        while (true) {
            len = input.read(buffer)
            if (len != -1) {
                baos.write(buffer, 0, len)
            } else {
                break
            }
        }
        return String(baos.toByteArray(), Charsets.UTF_8)
    }


    @JvmStatic
    fun init(context: Context) {
        FileDownloader.setup(context)
        CacheUtils.init(context)
        Observable.create<String> {
            wallpaperList = GsonUtils.fromJson(
                context.assets.open("bizhi.json").use { stream ->
                    convertStreamToString(stream)
                },object : TypeToken<List<WallpaperInfoEntity>>(){}.type
            )
            // groupBy and associateBy both keep keys in first-seen order, so categoryList matches
            // the map's key order. For example, kinds A, B, A give the map {A=[1st, 3rd], B=[2nd]}
            // and the list [A, B].
            wallpaperCategoryMap = wallpaperList.groupBy { it.kind_scd }
            categoryList = wallpaperList.associateBy { it.kind_scd }.keys.toList()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                }
                override fun onNext(t: String) {
                }
                // Exceptions thrown while reading or parsing inside create arrive here and are
                // only printed.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
                override fun onComplete() {
                }

            })

    }
}
