/*
 * Groups static hooks that take a Player.EventListener plus event data such as an error, playback
 * parameters, a timeline with manifest and reason, or track arrays. Each body is empty, so the
 * listener is never called and no argument is read; null values are accepted and calls can come in
 * any order.
 */
package app.player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerListenerDispatch {

    public static void dispatchVoidEvent(Player.EventListener listener) {
    }

    public static void dispatchIntEvent(Player.EventListener listener, int value) {
    }

    public static void dispatchPlayerError(Player.EventListener listener,
                                           ExoPlaybackException error) {
    }

    public static void dispatchPlaybackParameters(Player.EventListener listener,
            PlaybackParameters playbackParameters) {
    }

    /**
     * The timeline, manifest object and reason code are ignored, so an empty timeline or null
     * manifest behaves like any other.
     */
    public static void dispatchTimelineChanged(Player.EventListener listener,
            Timeline timeline, Object manifest, int reason) {
    }

    public static void dispatchTracksChanged(Player.EventListener listener,
            TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }

    public static void dispatchBooleanEvent(Player.EventListener listener, boolean value) {
    }

    /**
     * Neither the flag nor the state is read; the call returns at once.
     */
    public static void dispatchPlayerStateChanged(Player.EventListener listener,
            boolean playWhenReady, int state) {
    }

    public static void dispatchShuffleModeChanged(
            Player.EventListener listener,
            boolean shuffleModeEnabled) {
    }

    public static void dispatchRepeatModeChanged(Player.EventListener listener,
                                                 int repeatMode) {
    }
}
