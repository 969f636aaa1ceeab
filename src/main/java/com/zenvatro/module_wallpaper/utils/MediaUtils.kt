package com.zenvatro.module_wallpaper.utils

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Gallery access on Android Q and newer, through MediaStore.
 */
object MediaUtils {

    /**
     * Copies a private image into DCIM/Camera of the shared gallery; true when every byte is
     * written.
     */
    fun copyImagePrivateToDCIM(context: Context, mimeType: String?, srcPath: String, displayName: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType ?: "image/jpeg")
            // RELATIVE_PATH exists only from Android Q, which is why this needs Q or newer.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "Camera")
        }
        val resolver = context.contentResolver
        // A failed insert returns false before any file is read.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            resolver.openOutputStream(uri)?.use { out ->
                File(srcPath).inputStream().use { it.copyTo(out) }
                true
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            // On a failed copy, the partly written entry is removed from the gallery.
            resolver.delete(uri, null, null)
            false
        }
    }
}
