/** Stand-in for ExoPlayer 2.x's TrackSelection (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs);
}
