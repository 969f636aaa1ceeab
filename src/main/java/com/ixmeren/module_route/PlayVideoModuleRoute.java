/*
 * Route path strings for the video list, play history, collection, playback and fragment container
 * screens, each built by appending a suffix to the /playvideo/route/ prefix, for example
 * /playvideo/route/FRAGMENT_VIDEO_LIST.
 */
package com.ixmeren.module_route;

public class PlayVideoModuleRoute {

    private static final String PREFIX = "/playvideo/route/";

    public static final String FRAGMENT_VIDEO_LIST = PREFIX + "FRAGMENT_VIDEO_LIST";
    public static final String FRAGMENT_VIDEO_PLAY_HISTORY = PREFIX + "FRAGMENT_VIDEO_PLAY_HISTORY";
    public static final String FRAGMENT_VIDEO_COLLECTION = PREFIX + "FRAGMENT_VIDEO_COLLECTION";
    public static final String ACTIVITY_VIDEO_PLAY = PREFIX + "activity_video_play";
    public static final String ACTIVITY_VIDEO_LIST_PLAY = PREFIX + "ACTIVITY_VIDEO_LIST_PLAY";
    public static final String FRAGMENT_CONTAINER_ACTIVITY = PREFIX + "FRAGMENT_CONTAINER_ACTIVITY";
}
