/*
 * Route path strings for the mine pages, each the /mine/route/ prefix followed by the constant's
 * own name.
 */
package com.ixmeren.module_route;

public class MineModuleRoute {

    private static final String PREFIX = "/mine/route/";

    public static final String MINE_ACTIVITY = PREFIX + "MINE_ACTIVITY";
    public static final String VERSION_PAGE = PREFIX + "VERSION_PAGE";
    public static final String FEED_PAGE = PREFIX + "FEED_PAGE";
    public static final String MINE_PAGE = PREFIX + "MINE_PAGE";
}
