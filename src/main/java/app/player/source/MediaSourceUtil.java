/*
 * Looks up a media source's tag, but always returns null, whatever source is given.
 */
package app.player.source;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceUtil {

    @Nullable
    public static Object getSourceTag(MediaSource mediaSource) {
        return null;
    }
}
