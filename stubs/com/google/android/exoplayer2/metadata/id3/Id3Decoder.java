/** Stand-in for ExoPlayer 2.x's Id3Decoder (the library is not served): only what app/player names. */
package com.google.android.exoplayer2.metadata.id3;

public final class Id3Decoder {
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** Packs an ID3 frame id into one int, as the library's frame predicates read it. */
    public static int packFrameId(int majorVersion, int id0, int id1, int id2, int id3) {
        return majorVersion == 2 ? (id0 << 16) | (id1 << 8) | id2 : (id0 << 24) | (id1 << 16) | (id2 << 8) | id3;
    }
}
