/*
 * Keeps a cache folder for PNG renders and copies JPG files into the public camera folder. init
 * sets imgCachePath, and saveBitmap reads it, so init must run before any save. moveJpgToPublic
 * hands the copy to MediaUtils on Android 10 and later, and does a plain file copy plus a media
 * scan on older versions.
 */
package com.zenvatro.module_wallpaper.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment

import com.blankj.utilcode.util.FileUtils
import com.zenvatro.module_wallpaper.utils.mimetype.MimeUtils

import java.io.File
import java.io.FileOutputStream

object CacheUtils {

    var imgCachePath = ""


    fun init(context:Context){
        imgCachePath = context.cacheDir.path + File.separator + "download" + File.separator
        FileUtils.createOrExistsDir(imgCachePath)
    }

    /**
     * Writes to download/pdf<position>.png, so saving the same position again overwrites the
     * earlier file. The bitmap is recycled only after a successful write and must not be drawn
     * after that. On any exception the method returns an empty string.
     */
    fun saveBitmap(bitmap: Bitmap, position: Int):String {
        val path = imgCachePath +  "pdf" + position.toString() + ".png"
        try {
            val file = File(path)
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            bitmap.recycle()
            return file.path
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * 获取输出图片文件目录
     *
     * @return 输出图片文件目录
     */
     fun getOutputFileRootDir(): String {
        val dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return dcimDir.absolutePath + "/Camera/"
    }

    fun moveJpgToPublic(context: Context, file: File): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return MediaUtils.copyImagePrivateToDCIM(context, MimeUtils.guessMimeTypeFromExtension("jpg"), file.path, file.name)
        } else {
            val dstPath = getOutputFileRootDir() + File.separator + file.name
            if (FileUtils.copy(file.path, dstPath)) {
                // The broadcast asks the media scanner to index the copied file so it shows up in
                // the gallery.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(dstPath))
                    )
                )
                return true
            } else {
                return false
            }

        }
    }
}
