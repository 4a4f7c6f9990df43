/*
 * Collects static entry points, each taking an AnalyticsListener, an EventTime and event-specific
 * data such as formats, decoder counters, load information or plain numbers. Every method here has
 * an empty body: none calls the listener, reads the time or inspects its other arguments, so a
 * call has no effect and returns at once. Because nothing is dereferenced, null listeners, times
 * or payloads are accepted without error, and calls may be made in any order or repeated. The
 * class holds no state, and no method returns a value or throws.
 */
package app.player.analytics;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

/**
 * Declared final, so the set of dispatch methods cannot be widened by subclassing; it has no
 * explicit constructor, so the default public one exists even though all members are static.
 */
public final class AnalyticsListenerDispatch {

    /**
     * Takes only the listener and time; the call leaves the listener untouched and reports nothing
     * back to the caller.
     */
    public static void dispatchTimeEvent(AnalyticsListener listener,
            AnalyticsListener.EventTime time) {
    }

    /**
     * The volume is not read, so values outside any range, NaN included, pass through with no
     * check.
     */
    public static void dispatchTimeVolumeEvent(AnalyticsListener listener,
            AnalyticsListener.EventTime time, float volume) {
    }

    public static void dispatchTimeIntEvent(AnalyticsListener listener,
            AnalyticsListener.EventTime time, int intVal) {
    }

    public static void dispatchTimeIntPairEvent(AnalyticsListener listener,
            AnalyticsListener.EventTime time, int value, int value2) {
    }

    /**
     * None of the four numeric arguments is read; zero or negative values produce the same no-op
     * as any others.
     */
    public static void dispatchVideoSizeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time, int value,
            int value2, int value3, float value4) {
    }

    public static void dispatchTimeIntLongEvent(AnalyticsListener listener,
            AnalyticsListener.EventTime time, int value, long value2) {
    }

    /**
     * Both long arguments are ignored, so overflowing or negative values cause no arithmetic or
     * error here.
     */
    public static void dispatchTimeIntTwoLongEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time, int value,
            long value2, long value3) {
    }

    /**
     * Neither the track type nor the Format is examined; a null format is accepted.
     */
    public static void dispatchFormatEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            int trackType, Format format) {
    }

    public static void dispatchDecoderCountersEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            int trackType, DecoderCounters counters) {
    }

    /**
     * The decoder count, codec string and long value are ignored; a null string behaves like any
     * other.
     */
    public static void dispatchDecoderInitEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            int decoderCount, String videoCodecs, long value1) {
    }

    public static void dispatchSurfaceEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time, Surface surface) {
    }

    /**
     * The ExoPlaybackException is neither thrown, logged nor forwarded; the method completes
     * normally.
     */
    public static void dispatchTimePlayerError(
            AnalyticsListener listener, AnalyticsListener.EventTime time, ExoPlaybackException error) {
    }

    public static void dispatchTimePlaybackParameters(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            PlaybackParameters playbackParameters) {
    }

    public static void dispatchAudioAttributesEvent(AnalyticsListener listener,
            AnalyticsListener.EventTime time, AudioAttributes audioAttributes) {
    }

    public static void dispatchMetadataEvent(AnalyticsListener listener,
            AnalyticsListener.EventTime time, Metadata metadata) {
    }

    public static void dispatchLoadStartedEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            MediaSourceEventListener.LoadEventInfo loadEventInfo,
            MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException is not rethrown and the boolean flag is not read, so the call completes
     * normally in every case.
     */
    public static void dispatchLoadErrorEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            MediaSourceEventListener.LoadEventInfo loadEventInfo,
            MediaSourceEventListener.MediaLoadData mediaLoadData, IOException ioException,
            boolean value) {
    }

    public static void dispatchUpstreamDiscardedEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    /**
     * Track groups and selections are not iterated, so empty arrays and full ones take the same
     * path.
     */
    public static void dispatchTimeTracksEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public static void dispatchTimeExceptionEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            Exception exception) {
    }

    public static void dispatchTimeBooleanEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time, boolean value) {
    }

    /**
     * The play-when-ready flag and playback state are not read; every combination returns at once.
     */
    public static void dispatchTimeBooleanIntEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            boolean playWhenReady, int playbackState) {
    }

    /**
     * The Alt and Third through Tenth methods repeat signatures already present above under new
     * names; each is also empty, so picking one name over another changes nothing at run time.
     */
    public static void dispatchAltTimeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time) {
    }

    public static void dispatchAltTimeIntEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time, int timelineState) {
    }

    /**
     * The window index and both buffered-duration values are ignored, so no ordering between the
     * two longs is required.
     */
    public static void dispatchAltTimeIntTwoLongEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time, int currentWindowIndex,
            long totalBufferedDurationMs, long totalBufferedDurationMs2) {
    }

    public static void dispatchAltDecoderCountersEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            int trackType, DecoderCounters counters) {
    }

    public static void dispatchAltLoadEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            MediaSourceEventListener.LoadEventInfo loadEventInfo,
            MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void dispatchAltUpstreamEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void dispatchAltTimeBooleanEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time, boolean value) {
    }

    public static void dispatchThirdTimeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time) {
    }

    public static void dispatchThirdTimeIntEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time, int droppedFrames) {
    }

    public static void dispatchThirdLoadEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time,
            MediaSourceEventListener.LoadEventInfo loadEventInfo,
            MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    public static void dispatchFourthTimeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time) {
    }

    public static void dispatchFourthTimeIntEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time, int repeatMode) {
    }

    public static void dispatchFifthTimeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time) {
    }

    public static void dispatchSixthTimeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time) {
    }

    public static void dispatchSeventhTimeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time) {
    }

    public static void dispatchEighthTimeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time) {
    }

    public static void dispatchNinthTimeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time) {
    }

    public static void dispatchTenthTimeEvent(
            AnalyticsListener listener, AnalyticsListener.EventTime time) {
    }
}
