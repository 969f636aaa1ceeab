/*
 * Holds one int code marking that the login screen was opened from a logged-out state.
 */
package com.ixmeren.lib_data.constants;

public class FromConstant {

    /**
     * 未登录状态前往登录
     */
    public static final int FROM_WITH_LOGIN = 10001; //未登录状态登录页面
}
