/*
 * Holds one server switch as a string key and its string value, read-only here.
 */
package com.ixmeren.lib_data.entity.key;

/**
 * 服务端开关
 */
public class SwitchKeyEntity {
    private String app_func_key;
    private String app_func_val;

    public String getApp_func_key() {
        return app_func_key;
    }

    public String getApp_func_val() {
        return app_func_val;
    }
}
