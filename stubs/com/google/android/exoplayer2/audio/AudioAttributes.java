/** Stand-in for ExoPlayer 2.x's AudioAttributes (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
}
