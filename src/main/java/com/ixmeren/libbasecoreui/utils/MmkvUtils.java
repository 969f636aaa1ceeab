/*
 * Reads and writes values in the default MMKV instance, choosing the typed call from the runtime
 * type of the value or the default.
 */
package com.ixmeren.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 存取，值的类型由默认值决定
 */
public class MmkvUtils {
    /**
     * Created when the class loads, so MMKV must be initialized before this class is first used.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value;
        if (defaultValue instanceof Boolean) {
            value = mmkv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = mmkv.decodeInt(key, (Integer) defaultValue);
        } else {
            value = mmkv.decodeString(key, (String) defaultValue);
        }
        return (T) value;
    }

    public static void save(String key, Object value) {
        if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else {
            // Other types are stored as their toString text, so 3L becomes "3".
            mmkv.encode(key, value == null ? null : value.toString());
        }
    }
}
