/** Stand-in for ExoPlayer 2.x's AnalyticsListener (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    final class EventTime {
    }
}
