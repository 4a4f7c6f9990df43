/*
 * Wraps track selection updates in two static helpers: one always throws, the other forwards
 * timing values to the selection.
 */
package app.player.track;

import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.List;

public final class TrackSelectionUtil {

    @Deprecated
    public static void updateSelectionUnsupported(TrackSelection trackSelection,
                                                  long playbackPositionUs,
                                                  long bufferedDurationUs,
                                                  long availableDurationUs) {
        // Every call fails with UnsupportedOperationException before any argument is read, so even
        // a null selection is never examined.
        throw new UnsupportedOperationException();
    }

    public static void updateSelectedTrack(TrackSelection trackSelection,
                                           long playbackPositionUs,
                                           long bufferedDurationUs,
                                           long availableDurationUs,
                                           List<? extends MediaChunk> queue,
                                           MediaChunkIterator[] mediaChunkIterators) {
        // Only the three timing values reach the selection; the chunk queue and iterator array are
        // ignored, so they may be empty or null. A null trackSelection throws NullPointerException
        // here.
        trackSelection.updateSelectedTrack(
                playbackPositionUs, bufferedDurationUs, availableDurationUs);
    }
}
