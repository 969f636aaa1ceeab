/*
 * Initializes the DialogX library with the given application.
 */
package com.ll.module_build

import android.app.Application
import com.kongzue.dialogx.DialogX

object BuildModuleInitUtils {
    fun init(context: Application) {
        DialogX.init(context)
    }
}
