/*
 * Holds a video size change hook that ignores the listener, width and height and returns at once.
 */
package app.player.video;

import com.google.android.exoplayer2.video.VideoListener;

public final class VideoListenerDispatch {

    public static void dispatchVideoSizeChanged(VideoListener listener, int width,
                                                int height) {
    }
}
