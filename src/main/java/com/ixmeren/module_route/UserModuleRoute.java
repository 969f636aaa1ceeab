/*
 * Route path strings for the user account screens and one exported provider, all sharing the
 * /usermodule/route/ prefix. Each value is that prefix followed by its constant's own name, for
 * example /usermodule/route/USER_LOGIN. Renaming a constant therefore keeps the old path unless
 * its string is edited too.
 */
package com.ixmeren.module_route;

public class UserModuleRoute {

    /**
     * Every path below changes if this prefix does.
     */
    private static final String PREFIX = "/usermodule/route/";

    public static final String USER_LOGIN = PREFIX + "USER_LOGIN";
    public static final String USER_REGISTER = PREFIX + "USER_REGISTER";
    public static final String USER_FORGET_PASSWORD = PREFIX + "USER_FORGET_PASSWORD";
    public static final String USER_INFO_ACTIVITY = PREFIX + "USER_INFO_ACTIVITY";
    public static final String USER_BIND_PHONE_ACTIVITY = PREFIX + "USER_BIND_PHONE_ACTIVITY";
    public static final String USER_OPEN_VIP_ACTIVITY = PREFIX + "USER_OPEN_VIP_ACTIVITY";
    public static final String USER_EXPORT_PROVIDER = PREFIX + "USER_EXPORT_PROVIDER";
    public static final String USER_PASSWORD_SET_ACTIVITY = PREFIX + "USER_PASSWORD_SET_ACTIVITY";
    public static final String USER_SEND_CODE_ACTIVITY = PREFIX + "USER_SEND_CODE_ACTIVITY";
    public static final String USER_SETTING_ACTIVITY = PREFIX + "USER_SETTING_ACTIVITY";
    public static final String USER_DELETE_ACCOUNT = PREFIX + "USER_DELETE_ACCOUNT";
    public static final String FRAGMENT_USER_MINE_DRAFTS = PREFIX + "FRAGMENT_USER_MINE_DRAFTS";
    public static final String FRAGMENT_USER_MINE_SEANCE = PREFIX + "FRAGMENT_USER_MINE_SEANCE";
}
