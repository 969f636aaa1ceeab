/*
 * Defines the route path strings for the build pages, each made by appending a name to one shared
 * prefix, for example /build/route/VIDEO_PAGE1.
 */
package com.ixmeren.module_route;

public class BuildModuleRoute {

    /**
     * Changing the prefix changes every path below.
     */
    private static final String PREFIX = "/build/route/";

    public static final String VIDEO_PAGE1 = PREFIX + "VIDEO_PAGE1";
    public static final String VIDEO_PAGE2 = PREFIX + "VIDEO_PAGE2";
    public static final String VIDEO_PAGE3 = PREFIX + "VIDEO_PAGE3";
    public static final String VIDEO_PAGE4 = PREFIX + "VIDEO_PAGE4";
    public static final String VIDEO_PAGE5 = PREFIX + "VIDEO_PAGE5";
    public static final String VIDEO_PAGE6 = PREFIX + "VIDEO_PAGE6";
    public static final String PLAYER_PAGE =  PREFIX + "PLAYER_PAGE";
    public static final String COLLECT_PAGE = PREFIX + "COLLECT_PAGE";

}
