/*
 * Holds one switch record: an id picking the channel group and an open flag.
 */
package com.ixmeren.lib_data.entity.key;

/**
 * 好评开关：id 7 非华为，8 华为；open 1 为打开
 */
public class SwitchCommentEntity {
    private int id;
    private int open;

    public int getId() {
        return id;
    }

    public int getOpen() {
        return open;
    }
}
