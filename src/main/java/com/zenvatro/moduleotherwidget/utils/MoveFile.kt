/*
 * Copies the bundled myljb/sucai asset folder into the app's files directory under myljb, only
 * when files/myljb/sucai is not already a directory, so later calls leave the copied files
 * untouched.
 */
package com.zenvatro.moduleotherwidget.utils

import android.content.Context
import java.io.File

object MoveFile {
    fun move(context: Context) {
        val path = context.getFilesDir().getAbsolutePath() + "/myljb/sucai"
        val sucaiDir = File(path)
        if (!sucaiDir.exists() || !sucaiDir.isDirectory) {
            val myljbDir = File(context.getFilesDir(), "myljb")
            myljbDir.mkdirs()
            FileUtil.copyFile2DirFromAssets(context, "myljb/sucai", myljbDir)
        }
    }
}
