package app.crop.tool;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import f.b.a.c.b.A;
import f.b.a.g.a.h_2;
import f.b.a.g.g_2;

/**
 * Returns false for every call and has no other effect.
 */
public class NoOpRequestListener implements g_2<Bitmap> {
    @Override
    public boolean a(@Nullable A e, Object model, h_2<Bitmap> target, boolean isFirstResource) {
        return false;
    }
}
