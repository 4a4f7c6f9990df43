/** Stand-in for ExoPlayer 2.x's Renderer (the library is not served): only what app/player names. */
package com.google.android.exoplayer2;

public interface Renderer {
}
