/** Stand-in for ExoPlayer 2.x's Timeline (the library is not served): only what app/player names. */
package com.google.android.exoplayer2;

public abstract class Timeline {
}
