/*
 * Provides one shared ID3 frame predicate whose evaluate returns false for any version and frame
 * id bytes.
 */
package app.player.metadata;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class NoOpFramePredicate implements Id3Decoder.FramePredicate {

    /**
     * The private constructor makes this the only instance.
     */
    public static final NoOpFramePredicate INSTANCE = new NoOpFramePredicate();

    private NoOpFramePredicate() {
    }

    @Override
    public final boolean evaluate(int majorVersion, int frameId0, int frameId1, int frameId2, int frameId3)
    {
        Id3Decoder.packFrameId(
                majorVersion, frameId0, frameId1, frameId2, frameId3);
        return false;
    }
}
