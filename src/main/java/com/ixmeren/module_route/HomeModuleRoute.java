/*
 * Holds the home page route path, /home/route/HOME_PAGE.
 */
package com.ixmeren.module_route;

public class HomeModuleRoute {

    private static final String PREFIX = "/home/route/";

    public static final String HOME_PAGE = PREFIX + "HOME_PAGE";

}
