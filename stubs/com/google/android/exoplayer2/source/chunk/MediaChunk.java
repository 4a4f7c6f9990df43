/** Stand-in for ExoPlayer 2.x's MediaChunk (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.source.chunk;

public abstract class MediaChunk {
}
