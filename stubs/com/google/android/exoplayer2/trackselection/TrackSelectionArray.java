/** Stand-in for ExoPlayer 2.x's TrackSelectionArray (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
