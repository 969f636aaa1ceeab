/*
 * Route path strings for the clock widget screens, each the /clockwidget/route/ prefix plus the
 * constant's name.
 */
package com.ixmeren.module_route;

public class ClockWidgetModuleRoute {

    private static final String PREFIX = "/clockwidget/route/";

    public static final String FRAGMENT_CLOCK_SHOW = PREFIX + "FRAGMENT_CLOCK_SHOW";
    public static final String ACTIVITY_CLOCK_SETTING = PREFIX + "ACTIVITY_CLOCK_SETTING";
    public static final String ACTIVITY_CLOCK_CONTAINER = PREFIX + "ACTIVITY_CLOCK_CONTAINER";
}
