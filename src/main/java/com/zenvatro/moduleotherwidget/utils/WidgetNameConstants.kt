/*
 * Holds the setting action strings for the four widgets, each built by appending a widget-specific
 * suffix to the application id; they are vars, so other code can reassign them at runtime.
 */
package com.zenvatro.moduleotherwidget.utils

import com.ixmeren.libbasecoreui.constants.AppConfigInfo

object WidgetNameConstants {
     @JvmStatic
     var SETTING_WIDGET_SHIZHONG = AppConfigInfo.APPLICATION_ID + ".ShizhongAppWidget.setting"
     @JvmStatic
     var SETTING_WIDGET_BUSHU = AppConfigInfo.APPLICATION_ID + ".BushuAppWidget.setting"
     @JvmStatic
     var SETTING_WIDGET_ZHAOPIAN = AppConfigInfo.APPLICATION_ID + ".ZhaopianAppWidget.setting"
     @JvmStatic
     var SETTING_WIDGET_DAOSHU = AppConfigInfo.APPLICATION_ID + ".DaoshuAppWidget.setting"

}
