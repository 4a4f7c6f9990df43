/** Stand-in for ExoPlayer 2.x's TrackGroupArray (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
