/** Stand-in for ExoPlayer 2.x's Format (the library is not served): only what app/player names. */
package com.google.android.exoplayer2;

public class Format {
}
