/** Stand-in for ExoPlayer 2.x's DecoderCounters (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
