/*
 * Holds one route path, /route/common/MainActivity.
 */
package com.ixmeren.module_route;

public class CommonRoute {

    private static final String PREFIX = "/route/common/";

    public static final String COMMON_MAIN = PREFIX + "MainActivity";

}
