package base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap and geometry helpers of the editors and the cut-out tools.
 */
public class BitmapUtil {

    /**
     * Direction of the line from (x1, y1) to (x2, y2) in degrees, 0 to 360: 0 points up the
     * screen and the angle grows clockwise, as Canvas and Matrix rotations do.
     */
    public static float getAngle(float x1, float y1, float x2, float y2) {
        // atan2 of (dx, -dy) puts 0 straight up and makes clockwise positive, since screen y grows
        // down. From (0,0) to (10,0) gives 90; to (0,-10) gives 0; to (0,10) gives 180.
        float angle = (float) Math.toDegrees(Math.atan2(x2 - x1, y1 - y2));
        // atan2 gives -180 to 180; adding 360 maps negatives, so -90 becomes 270.
        return angle < 0 ? angle + 360 : angle;
    }

    public static float getDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Writes the bitmap as a PNG, making the folders it needs.
     */
    public static void saveBitmap(File file, Bitmap bitmap) {
        // getParentFile is null for a bare file name, so file needs a folder part. Write failures
        // are printed, not thrown.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap cropBitmap(Bitmap bitmap, float width, float height, float x, float y) {
        // Fractions are truncated. The rectangle must lie inside the bitmap, or createBitmap
        // throws.
        return Bitmap.createBitmap(bitmap, (int) x, (int) y, (int) width, (int) height);
    }

    /**
     * Skips null and already recycled entries; the array itself must not be null.
     */
    public static void recycle(Bitmap[] bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Region.setPath needs a clip; the path's own bounds, truncated to whole pixels, serve. A
     * point outside those bounds is never inside.
     */
    public static boolean isPointInPath(Path path, int x, int y) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return region.contains(x, y);
    }

    /**
     * A copy of what the image view shows, at the drawable's own size.
     */
    public static Bitmap getImageBitmap(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Copied, so the caller can draw on the result without changing the view's bitmap.
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // Drawables with no intrinsic size report -1; a floor of 1 px keeps createBitmap from
        // throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Box blur of the given radius, run twice each way. With inPlace the given bitmap (which must
     * be mutable) is blurred; otherwise a copy is.
     */
    public static Bitmap blur(Bitmap bitmap, int radius, boolean inPlace) {
        Bitmap result = inPlace ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth();
        int height = result.getHeight();
        // width * height ints: a 1000 x 1000 bitmap takes 4 MB here and 4 MB more for buffer.
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Rows go from pixels into buffer and columns go back into pixels, so each pass ends in
        // pixels. Two box passes each way come close to a Gaussian.
        for (int pass = 0; pass < 2; pass++) {
            blurLines(pixels, buffer, width, height, 1, width, radius);
            blurLines(buffer, pixels, height, width, width, 1, radius);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of length
     * count, step apart inside a line and lineStep apart from each other.
     */
    private static void blurLines(int[] in, int[] out, int count, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, count) * step];
                // The unsigned shift keeps alpha at 0 to 255 instead of going negative.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            // Each window holds size pixels, edges repeated. With radius 2 it averages 5, so at
            // the left edge the first pixel counts three times.
            int size = radius * 2 + 1;
            for (int i = 0; i < count; i++) {
                // Integer division rounds down, so each channel can lose under one level per pass.
                out[start + i * step] = (a / size) << 24 | (r / size) << 16 | (g / size) << 8 | b / size;
                // Slides the window one pixel: the pixel at i + radius + 1 enters and the one at i
                // - radius leaves.
                int add = in[start + clamp(i + radius + 1, count) * step];
                int remove = in[start + clamp(i - radius, count) * step];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int clamp(int index, int count) {
        // Repeats the edge pixel for indices before 0 or past the end.
        return index < 0 ? 0 : Math.min(index, count - 1);
    }

    public static Bitmap scale(Bitmap bitmap, float width, float height) {
        // Sizes are truncated; filtering smooths the scaled result.
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
    }
}
