/** Stand-in for ExoPlayer 2.x's Metadata (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
