/** Stand-in for ExoPlayer 2.x's MediaSourceEventListener (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    final class LoadEventInfo {
    }

    final class MediaLoadData {
    }
}
