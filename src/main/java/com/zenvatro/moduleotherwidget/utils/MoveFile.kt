package com.zenvatro.moduleotherwidget.utils

import android.content.Context
import java.io.File

/**
 * The asset copy runs only when files/myljb/sucai is missing or isn't a directory, so later runs
 * skip it.
 */
object MoveFile {
    fun move(context: Context) {
        val path = context.getFilesDir().getAbsolutePath() + "/myljb/sucai"
        val myfile = File(path)
        if (!myfile.exists() || !myfile.isDirectory) {
            val ggg = File(context.getFilesDir(), "myljb")
            ggg.mkdirs()
            FileUtil.copyFile2DirFromAssets(context, "myljb/sucai", ggg)
        }
    }
}
