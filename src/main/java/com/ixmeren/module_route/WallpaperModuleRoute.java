/*
 * Route path strings for the wallpaper category fragment and the wallpaper setting activity, under
 * /wallpaper/route/.
 */
package com.ixmeren.module_route;

public class WallpaperModuleRoute {

    private static final String PREFIX = "/wallpaper/route/";

    public static final String FRAGMENT_WALLPAPER_CATEGORY = PREFIX + "FRAGMENT_WALLPAPER_CATEGORY";

    public static final String ACTIVITY_WALLPAPER_SETTING = PREFIX + "ACTIVITY_WALLPAPER_SETTING";
}
