/** Stand-in for ExoPlayer 2.x's DefaultDrmSessionEventListener (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.drm;

public interface DefaultDrmSessionEventListener {
}
