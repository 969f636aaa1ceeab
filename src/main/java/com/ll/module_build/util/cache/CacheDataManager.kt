/*
 * Measures and empties the internal cache dir and, when there is one, the external cache dir; a
 * size is the sum of file lengths, found recursively.
 */
package com.ll.module_build.util.cache

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Size and clearing of the app's caches (internal and external cache dirs).
 */
object CacheDataManager {

    fun getTotalCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { folderSize(it) }
        // Bytes become megabytes with one decimal and a dot separator: 1572864 bytes give 1.5M.
        return String.format(Locale.US, "%.1fM", size / 1024.0 / 1024.0)
    }

    fun clearAllCache(context: Context) {
        // Deletes each dir's contents but keeps the dirs themselves.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()
}
