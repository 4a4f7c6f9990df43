/** Stand-in for ExoPlayer 2.x's Player (the library is not served): only what app/player names. */
package com.google.android.exoplayer2;

public interface Player {
    interface EventListener {
    }
}
