/*
 * Groups enum constants naming values kept in MMKV storage.
 */
package com.ixmeren.libbasecoreui.constants;

public class ConfigConstants {
    /**
     * MMKV 存储的key
     */
    public enum MMKVKEY {
        privacyDialogIsShow
    }
}
