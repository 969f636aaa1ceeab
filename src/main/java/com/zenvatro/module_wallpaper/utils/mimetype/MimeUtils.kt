/*
 * Maps a file extension to its MIME type, ignoring case; a null or unknown extension gives null.
 */
package com.zenvatro.module_wallpaper.utils.mimetype

import java.util.Locale

/**
 * MIME types of the file extensions the app saves.
 */
object MimeUtils {
    private val extensionToMimeType = mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "mp4" to "video/mp4"
    )

    /**
     * Lowercasing with a fixed locale makes JPG and jpg give the same result.
     */
    fun guessMimeTypeFromExtension(extension: String?): String? =
        extension?.let { extensionToMimeType[it.lowercase(Locale.US)] }
}
