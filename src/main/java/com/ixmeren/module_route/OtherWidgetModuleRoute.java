/*
 * Route path strings for the other-widget screens; each value is the /otherwidget/route/ prefix
 * followed by the constant's name, for example /otherwidget/route/ACTIVITY_OTHER_WIDGET_PHOTO.
 */
package com.ixmeren.module_route;

public class OtherWidgetModuleRoute {

    /**
     * Shared by all six paths, so editing it moves every route at once.
     */
    private static final String PREFIX = "/otherwidget/route/";

    public static final String ACTIVITY_OTHER_WIDGET_SELECT = PREFIX + "ACTIVITY_OTHER_WIDGET_SELECT";
    public static final String ACTIVITY_OTHER_WIDGET_CLOCK = PREFIX + "ACTIVITY_OTHER_WIDGET_CLOCK";
    public static final String ACTIVITY_OTHER_WIDGET_DAOSHU = PREFIX + "ACTIVITY_OTHER_WIDGET_DAOSHU";
    public static final String ACTIVITY_OTHER_WIDGET_SUCAI = PREFIX + "ACTIVITY_OTHER_WIDGET_SUCAI";
    public static final String ACTIVITY_OTHER_WIDGET_BUSHU = PREFIX + "ACTIVITY_OTHER_WIDGET_BUSHU";
    public static final String ACTIVITY_OTHER_WIDGET_PHOTO = PREFIX + "ACTIVITY_OTHER_WIDGET_PHOTO";
}
