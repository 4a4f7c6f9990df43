/*
 * Static volume setter whose body ignores the renderer and volume and never throws, despite
 * declaring ExoPlaybackException.
 */
package app.player.events;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererVolumeSetter {

    public static void setRendererVolume(Renderer renderer, float volume)
            throws ExoPlaybackException {
    }
}
