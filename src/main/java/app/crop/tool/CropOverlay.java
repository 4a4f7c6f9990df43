/*
 * Keeps a crop frame's corners in step with an image transform and stops the frame from shrinking
 * below a minimum size. The constructor sets density-scaled padding and paints, and loads the zoom
 * and rotate icons. transformCorners pads the bounding rect into four corners and maps them
 * through the given matrix. It then records center, rotation and scale in public fields. Corners
 * are eight floats, x then y, running clockwise from top-left. When either scale falls under
 * minScale, fittedCorners is rebuilt at the minimum size instead of copying the mapped corners.
 */
package app.crop.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import base.util.BitmapUtil;

import com.cccrop.ryt.R;

import util.text.TextBuilder;

public class CropOverlay {
    // 原边框
    public float[] baseCorners;
    /**
     * When false, scale[0] and the minimum-size rebuild use a negative x scale, which mirrors the
     * frame horizontally.
     */
    public boolean flipped = true;
    /**
     * Holds the output of alignMat applied to baseCorners; the same array is refilled on every
     * call.
     */
    public float[] mappedCorners;
    /**
     * Holds the corners to draw: a copy of mappedCorners, or baseCorners rebuilt at minScale when
     * the frame is too small.
     */
    public float[] fittedCorners;
    public float[] scale;
    public float[] center;
    public float rotation;
    public int viewWidth;
    public int viewHeight;

    public int padding = 2;
    /**
     * Smallest size, in the rect's units, that each axis of the padded frame may reach; it is
     * divided by the frame size to give minScale.
     */
    public float zoomLimit;
    public float[] minScale;

    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();

    public Bitmap zoomIcon, rotateIcon;

    public CropOverlay(Context context) {
        mappedCorners = new float[8];
        fittedCorners = new float[8];
        minScale = new float[2];
        center = new float[]{0, 0};
        scale = new float[]{1, 1};
        // The int compound assignment truncates, so with density 2.75 padding becomes 2 * 2.75 =
        // 5.5, stored as 5.
        padding *= context.getResources().getDisplayMetrics().density;
        zoomLimit = 158;

        fillPaint.setAntiAlias(true);

        strokePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(0xffeeeeee);
        strokePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);


        // The icons are read from the object returned by BitmapCache.getInstance(). They are
        // decoded and scaled again only when the field there is null or recycled.
        BitmapCache bitmapCache = BitmapCache.getInstance();
        if(null == bitmapCache.zoomBitmap 
                || bitmapCache.zoomBitmap.isRecycled()) {
            bitmapCache.zoomBitmap = BitmapFactory.decodeResource(
                    context.getResources(), 
                    R.drawable.toolview_zoom);
            bitmapCache.zoomBitmap = BitmapUtil.scale(
                    bitmapCache.zoomBitmap, 50.0F, 50.0F);
        }
        zoomIcon = bitmapCache.zoomBitmap;

        if(null == bitmapCache.rotateBitmap 
                || bitmapCache.rotateBitmap.isRecycled()) {
            bitmapCache.rotateBitmap = BitmapFactory.decodeResource(
                    context.getResources(), 
                    R.drawable.zuoyoulashen
            );
            bitmapCache.rotateBitmap = BitmapUtil.scale(
                    bitmapCache.rotateBitmap, 25.0F, 60.0F);
        }
        rotateIcon = bitmapCache.rotateBitmap;
    }

    /**
     * Returns the old center minus the new one, so the first call measures against (0,0). When
     * recalculate is false and base corners already exist, boundingRect is kept unpadded and used
     * only for the dx/dy offsets. In that case viewWidth, viewHeight and minScale also stay as
     * before.
     */
    public float[] transformCorners(int viewWidth, int viewHeight, Rect boundingRect, Matrix alignMat, boolean recalculate) {

        Rect imageRect = boundingRect;
        if(null == baseCorners || recalculate) {
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;

            float[] corners = new float[8];

            int left = boundingRect.left;
            int right = boundingRect.right;
            int top = boundingRect.top;
            int bottom = boundingRect.bottom;

            // Each side grows outward by padding: left 100, top 50 and padding 5 put corner 0 at
            // (95,45).
            corners[0] = left - padding;
            corners[1] = top - padding;

            corners[2] = right + padding;
            corners[3] = top - padding;

            corners[4] = right + padding;
            corners[5] = bottom + padding;

            corners[6] = left - padding;
            corners[7] = bottom + padding;

            baseCorners = corners;

            imageRect = new Rect(left - padding,
                        top - padding,
                        right + padding,
                        bottom + padding);

            // With zoomLimit 158 and a padded width of 316, minScale[0] is 0.5, so the frame may
            // shrink to half its width.
            minScale[0] = zoomLimit / (imageRect.right - imageRect.left);
            minScale[1] = zoomLimit / (imageRect.bottom - imageRect.top);
        }

        if (baseCorners == null) {
            return null;
        }

        alignMat.mapPoints(mappedCorners, baseCorners);
        float[] mapped = mappedCorners;

        float[] diffPoint = new float[]{center[0], center[1]};
        // The new center is the midpoint of mapped corners 0 and 2 (its diagonal): (0,0) and
        // (100,50) give (50,25).
        center = new float[]{mapped[0] + (mapped[4] - mapped[0]) / 2, mapped[1] + (mapped[5] - mapped[1]) / 2};

        diffPoint[0] = diffPoint[0] - center[0];
        diffPoint[1] = diffPoint[1] - center[1];


        // Current rotation, taken from the mapped left edge (points 6 and 0)
        rotation = BitmapUtil.getAngle(mapped[6], mapped[7], mapped[0], mapped[1]);

        // The width values come from the top edge (corners 0 and 1) and the height values from the
        // left edge (corners 0 and 3). Each current/base ratio becomes one axis of scale.
        double baseWidth = Math.sqrt(
                TextBuilder.mapRange(baseCorners[3], baseCorners[1],
                        baseCorners[3] - baseCorners[1],
                        (baseCorners[2] - baseCorners[0]) * (baseCorners[2] - baseCorners[0]))
        );
                
        double currentWidth = Math.sqrt(
                TextBuilder.mapRange(mapped[3], mapped[1],
                        mapped[3] - mapped[1],
                        (mapped[2] - mapped[0]) * (mapped[2] - mapped[0]))
        );
        
        double baseHeight = Math.sqrt(
                TextBuilder.mapRange(baseCorners[7], baseCorners[1],
                        baseCorners[7] - baseCorners[1],
                        (baseCorners[6] - baseCorners[0]) * (baseCorners[6] - baseCorners[0]))
        );

        double currentHeight = Math.sqrt(
                TextBuilder.mapRange(mapped[7], mapped[1],
                        mapped[7] - mapped[1],
                        (mapped[6] - mapped[0]) * (mapped[6] - mapped[0]))
        );

        scale = new float[]{
                (flipped? 1 : -1) * ((float)(currentWidth / baseWidth)),
                (float)(currentHeight / baseHeight)};

        // Only the x scale is compared by magnitude, because flipping may have made it negative.
        if (Math.abs(scale[0]) >= minScale[0] && scale[1] >= minScale[1]) {

            System.arraycopy(mappedCorners, 0, fittedCorners, 0, 8);

        } else {
            Matrix matrix = new Matrix();
            float scaleX = (flipped? 1 : -1) * Math.max(minScale[0], Math.abs(scale[0]));
            float scaleY = Math.max(minScale[1], scale[1]);
            // The rect sides are ints, so the half size uses integer division: a width of 317
            // gives 158.
            float dx = center[0] - (imageRect.right - imageRect.left) / 2;
            float dy = center[1] - (imageRect.bottom - imageRect.top) / 2;
            // The order matters: translate first, then scale and rotate about the center, so the
            // rebuilt frame keeps the current center and angle.
            matrix.postTranslate(dx, dy);
            matrix.postScale(scaleX, scaleY, center[0], center[1]);
            matrix.postRotate(rotation, center[0], center[1]);

            matrix.mapPoints(fittedCorners, baseCorners);
        }

        // Returns a fresh copy so callers cannot change the stored center.
        return new float[]{diffPoint[0], diffPoint[1]};
    }
}
