/*
 * Gives BaseApplication the debug flag from AppConfigInfo and the channel name other. onCreate
 * lets the base class finish its setup before passing this application to the three module
 * initialisers, in this order.
 */
package com.ixmeren.module_host

import com.ixmeren.libbasecoreui.BaseApplication
import com.ixmeren.libbasecoreui.constants.AppConfigInfo
import com.ll.module_build.BuildModuleInitUtils
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils
import com.zenvatro.moduleotherwidget.utils.OtherWidgetModuleInitUtils

/**
 * The app: BaseApplication's start, then each module's init.
 */
open class App : BaseApplication() {

    override fun appIsDebug() = AppConfigInfo.APP_DEBUG

    override fun getChannel() = "other"

    override fun onCreate() {
        super.onCreate()
        BuildModuleInitUtils.init(this)
        WallpaperModuleDataInitUtils.init(this)
        OtherWidgetModuleInitUtils.init(this)
    }
}
