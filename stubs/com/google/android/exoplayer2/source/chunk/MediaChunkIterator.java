/** Stand-in for ExoPlayer 2.x's MediaChunkIterator (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.source.chunk;

public interface MediaChunkIterator {
}
