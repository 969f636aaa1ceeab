/*
 * Names the kinds of media an item can be: video, image, audio or none.
 */
package com.ixmeren.lib_pictureselect.constants;

public class MediaType {

    public enum Type {
        VIDEO,
        IMAGE,
        AUDIO,
        NONE,
    }
}
