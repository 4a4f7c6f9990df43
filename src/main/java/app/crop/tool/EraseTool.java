/*
 * Lets the user place a cut-out bitmap over the view's photo, move, scale, rotate and stretch it
 * inside a quad of handles, and then save the photo clipped to that bitmap's shape. onTouchDown
 * works out which zone the finger hit and clears the pivot. onScroll and onScale then change
 * imageMatrix according to that zone, creating the pivot on first use. onTouchUp snaps a
 * near-level rotation and records a matrix snapshot. draw dims the view everywhere except the
 * bitmap's footprint and outlines its quad, and cropOverlay's corners are recomputed from
 * imageMatrix before each hit test and each draw.
 */
package app.crop.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;

import base.util.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EraseTool extends CropTool {
    /**
     * Holds the quad corners (fittedCorners, four x,y pairs), the rotation, the flip state, the
     * handle icons and the paints used by the hit tests and by drawing.
     */
    public CropOverlay cropOverlay;
    /**
     * Punches the source bitmap's footprint out of the dim layer in draw; DST_OUT clears the
     * destination wherever the drawn bitmap is opaque.
     */
    public Paint erasePaint = new Paint();
    public Paint bitmapPaint = new Paint();

    /**
     * Dim overlay that is rebuilt on every draw; the previous one is recycled first.
     */
    public Bitmap erasedLayer;
    public Bitmap sourceBitmap;
    /**
     * Maps sourceBitmap into view coordinates; it is the transform the gestures change and the one
     * saveResult uses to place the mask.
     */
    public Matrix imageMatrix;
    /**
     * Set on touch down when the finger lands on the stretch handle, at the midpoint of the second
     * and third corners.
     */
    public boolean centerTouched = false;
    /**
     * Set when the finger lands on the rotate handle on the third corner; onScroll checks it
     * before centerTouched, so it wins when both hit.
     */
    public boolean cornerTouched = false;
    /**
     * True when the down point is inside the quad; it enables moving in onScroll and the pinch in
     * onScale.
     */
    public boolean insideCrop = false;

    /**
     * Gets one snapshot for each finished gesture that touched the image or a handle.
     */
    public List<MatrixSnapshot> history;
    public List<MatrixSnapshot> pendingSnapshots;
    /**
     * Image center in view coordinates. The first scroll or scale of a gesture computes it, and
     * touch down resets it to null, so every step of one gesture turns about the same point.
     */
    public float[] pivot;

    /**
     * Bounding box of the crop corners, recomputed by each saveResult.
     */
    public float minX = Float.MAX_VALUE;
    public float minY = Float.MAX_VALUE;
    public float maxX = Float.MIN_VALUE;
    public float maxY = Float.MIN_VALUE;
    /**
     * Copy of the initial matrix, filled only in the constructor.
     */
    public float[] matrixValues;

    public EraseTool(Context context, int width, int height, Bitmap bitmap) {
        super(context, width, height);
        cropOverlay = new CropOverlay(context);

        imageMatrix = new Matrix();
        sourceBitmap = bitmap;

        // Fits the bitmap to two thirds of the view width: a 1080 px view and a 540 px bitmap give
        // 2160 / 1620 = 1.333, so the bitmap is shown 720 px wide.
        float scale = width * 2.0f / (sourceBitmap.getWidth() * 3.0f);

        // Centers the bitmap first and then scales about the view center so it stays centered; the
        // halves use integer division.
        imageMatrix.setTranslate(this.viewWidth / 2 - sourceBitmap.getWidth() / 2,
                this.viewHeight / 2 - sourceBitmap.getHeight() / 2);
        imageMatrix.postScale(scale, scale,
                this.viewWidth / 2, this.viewHeight / 2);

        // Seeds the overlay corners from the initial matrix, passing true as the last argument
        // where later calls pass false.
        cropOverlay.transformCorners(viewWidth, viewHeight, new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()), imageMatrix, true);

        matrixValues = new float[9];
        imageMatrix.getValues(matrixValues);

        bitmapPaint.setAntiAlias(true);

        erasePaint.setAntiAlias(true);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        pendingSnapshots = new ArrayList<>();
        history = new ArrayList<>();
    }

    @Override
    public void saveResult(Bitmap src, Matrix imageMatrix, String path) {
        // Grows the bounds, reset for this save, by the four crop corners, then clamps them to the
        // view.
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = Float.MIN_VALUE;
        float[] pointValue = cropOverlay.fittedCorners;
        expandBounds(pointValue[0], pointValue[1]);
        expandBounds(pointValue[2], pointValue[3]);
        expandBounds(pointValue[4], pointValue[5]);
        expandBounds(pointValue[6], pointValue[7]);

        minX = Math.max(0, minX);
        maxX = Math.min(maxX, viewWidth);
        minY = Math.max(0, minY);
        maxY = Math.min(maxY, viewHeight);

        if (sourceBitmap != null) {
            // The first pass builds a mask: white plus the photo, with the cut-out's footprint
            // cleared, so the mask is opaque wherever the cut-out is transparent.
            Bitmap erase = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(erase);
            bitmapPaint.setXfermode(null);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(src, imageMatrix, bitmapPaint);

            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // Uses the tool's own matrix rather than the imageMatrix parameter, so the cut-out
            // sits where the user placed it.
            canvas.drawBitmap(sourceBitmap, this.imageMatrix, bitmapPaint);

            // The second pass draws the photo and removes whatever the mask covers, leaving the
            // photo only inside the cut-out shape, with partial alpha at soft edges.
            Bitmap result = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(result);
            bitmapPaint.setXfermode(null);
            canvas.drawBitmap(src, imageMatrix, bitmapPaint);
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(erase, 0, 0, bitmapPaint);

            // Crops to the clamped corner bounding box, passing its size and then its top-left,
            // and writes the result to path.
            BitmapUtil.saveBitmap(new File(path),
                    BitmapUtil.cropBitmap(result, maxX - minX, maxY - minY,
                            minX, minY));

            BitmapUtil.recycle(new Bitmap[]{erase, result});
        }
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        // Clearing the pivot makes the next scroll or scale of this gesture recompute it from the
        // current matrix.
        pivot = null;
        // Refreshes fittedCorners from the current matrix so the hit tests see the quad where it
        // is drawn now.
        cropOverlay.transformCorners(viewWidth, viewHeight, new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()), this.imageMatrix, false);

        centerTouched = false;
        cornerTouched = false;

        int x = (int) event.getX();
        int y = (int) event.getY();
        float[] points = cropOverlay.fittedCorners;

        if (points == null) {
            insideCrop = false;
        } else {
            Path path = new Path();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.close();
            // This point-in-quad test decides whether a one-finger drag moves the image and
            // whether a pinch transforms it.
            insideCrop = BitmapUtil.isPointInPath(path, x, y);
        }

        // The stretch handle sits at the midpoint between the second and third corners
        boolean onStretchHandle = false;
        Bitmap stretchIcon = cropOverlay.zoomIcon;
        if (points != null && stretchIcon != null && !stretchIcon.isRecycled()) {
            int halfSize = stretchIcon.getHeight() / 2;
            float handleX = (points[4] + points[2]) / 2.0f;
            float handleY = (points[5] + points[3]) / 2.0f;
            // The hit box is a square as wide as the icon is tall and is half-open on the right
            // and bottom: a handle at (300, 400) with a 60 px icon accepts x in 270..329 and y in
            // 370..429.
            onStretchHandle = x >= handleX - halfSize && x < handleX + halfSize
                    && y >= handleY - halfSize && y < handleY + halfSize;
        }
        centerTouched = onStretchHandle;

        // The rotate handle sits on the third corner
        boolean onRotateHandle = false;
        Bitmap rotateIcon = cropOverlay.rotateIcon;
        if (points != null && rotateIcon != null && !rotateIcon.isRecycled()) {
            int halfSize = rotateIcon.getWidth() / 2;
            // Same square test, centered on the third corner and sized by the icon width.
            onRotateHandle = x >= points[4] - halfSize && x < points[4] + halfSize
                    && y >= points[5] - halfSize && y < points[5] + halfSize;
        }
        cornerTouched = onRotateHandle;
    }

    @Override
    public void onTouchUp(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // pivot is non-null only if a scroll or scale ran since touch down, so a plain tap
            // never rotates the image.
            if (pivot != null && sourceBitmap != null) {
                // Snap back to level when the rotation is within 5 degrees of it
                if (cropOverlay.rotation >= 355 || cropOverlay.rotation <= 5) {
                    // Rotating by the negative angle cancels it: at 357 degrees this turns the
                    // image by -357, the same as +3, which brings it back to level.
                    imageMatrix.postRotate(
                            -cropOverlay.rotation,
                            pivot[0],
                            pivot[1]);
                }
            }
        }

        // Records the matrix, as snapped, only when a drag began on the image or a handle, and
        // clears any pending snapshots.
        if (insideCrop || centerTouched || cornerTouched) {
            pendingSnapshots.clear();
            MatrixSnapshot snapshot = new MatrixSnapshot();
            imageMatrix.getValues(snapshot.values);
            history.add(snapshot);
        }

        // Clearing the handle flags makes isTouched false until the next down; insideCrop keeps
        // its value.
        centerTouched = false;
        cornerTouched = false;
    }

    @Override
    public boolean isTouched() {
        return centerTouched || cornerTouched;
    }

    @Override
    public void draw(Canvas canvas) {
        // A new full-view layer is allocated on every frame and the old one is recycled.
        BitmapUtil.recycle(new Bitmap[]{erasedLayer});
        erasedLayer = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(erasedLayer);

        // Semi-opaque black (alpha 200 of 255) dims everything outside the cut-out.
        c.drawARGB(200, 0, 0, 0);

        c.drawBitmap(sourceBitmap, imageMatrix, erasePaint);

        // The cleared footprint lets whatever the canvas already holds show through undimmed.
        canvas.drawBitmap(erasedLayer, 0, 0, null);
        // The corners are refreshed after the layer is drawn so the outline and handles match the
        // matrix used for the footprint.
        cropOverlay.transformCorners(viewWidth, viewHeight, new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()), this.imageMatrix, false);

        if (cropOverlay.baseCorners != null) {
            float[] points = cropOverlay.fittedCorners;
            Paint linePaint = cropOverlay.strokePaint;
            canvas.drawLine(points[0], points[1], points[2], points[3], linePaint);
            canvas.drawLine(points[2], points[3], points[4], points[5], linePaint);
            canvas.drawLine(points[4], points[5], points[6], points[7], linePaint);
            canvas.drawLine(points[6], points[7], points[0], points[1], linePaint);

            // Same midpoint as the stretch hit test, written as the start point plus half the
            // difference.
            float handleX = (points[4] - points[2]) / 2.0f + points[2];
            float handleY = (points[5] - points[3]) / 2.0f + points[3];
            Bitmap stretchIcon = cropOverlay.zoomIcon;
            if (!(handleX < -stretchIcon.getWidth()) || !(handleY < -stretchIcon.getHeight())) {
                if (!(handleX > stretchIcon.getWidth() + cropOverlay.viewWidth
                        && handleY < stretchIcon.getHeight() + cropOverlay.viewHeight)) {
                    // Rotating the canvas about the handle tilts the icon with the quad;
                    // restoreToCount undoes the rotation so later drawing is upright.
                    int save = canvas.save();
                    canvas.rotate(cropOverlay.rotation, handleX, handleY);
                    canvas.drawBitmap(stretchIcon, handleX - stretchIcon.getWidth() / 2,
                            handleY - stretchIcon.getHeight() / 2, cropOverlay.fillPaint);
                    canvas.restoreToCount(save);
                }
            }

            Bitmap rotateIcon = cropOverlay.rotateIcon;
            if (!(points[4] < -rotateIcon.getWidth()) || !(points[5] < -rotateIcon.getHeight())) {
                if (points[4] > rotateIcon.getWidth() + cropOverlay.viewWidth
                        && points[5] < rotateIcon.getHeight() + cropOverlay.viewHeight) {
                    return;
                }
                int save = canvas.save();
                canvas.rotate(cropOverlay.rotation, points[4], points[5]);
                canvas.drawBitmap(rotateIcon, points[4] - rotateIcon.getWidth() / 2,
                        points[5] - rotateIcon.getHeight() / 2, cropOverlay.fillPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public void release() {
        BitmapUtil.recycle(new Bitmap[]{sourceBitmap});
    }

    /**
     * Widens the box to include (x, y); callers must reset the bounds first, as saveResult does.
     */
    public final void expandBounds(float x, float y) {
        minX = Math.min(minX, x);
        maxX = Math.max(maxX, x);
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX,
                            float distanceY) {
        // The rotate handle both turns and uniformly scales the image about its center, following
        // the finger's angle and distance from the pivot.
        if (cornerTouched) {
            if (pivot == null) {
                pivot = new float[]{sourceBitmap.getWidth() / 2.0f, sourceBitmap.getHeight() / 2.0f};
                imageMatrix.mapPoints(pivot);
            }
            // GestureDetector reports distance as the previous position minus the current one, so
            // adding it to event2 gives the previous finger position.
            float oldAngle = BitmapUtil.getAngle(pivot[0],
                    pivot[1],
                    event2.getX() + distanceX, event2.getY() + distanceY);

            float angleDelta = BitmapUtil.getAngle(pivot[0],
                    pivot[1],
                    event2.getX(), event2.getY()) - oldAngle;

            imageMatrix.postRotate(
                    angleDelta,
                    pivot[0], pivot[1]);
            float oldDistance = BitmapUtil.getDistance(pivot[0],
                    pivot[1],
                    event2.getX() + distanceX, event2.getY() + distanceY);

            float newDistance =
                    BitmapUtil.getDistance(pivot[0],
                            pivot[1],
                            event2.getX(), event2.getY());
            // Ratio of the finger's distances from the pivot: moving from 100 px to 110 px away
            // scales the image by 1.1.
            float scale = newDistance / oldDistance;
            imageMatrix.postScale(scale, scale, pivot[0], pivot[1]);
        } else if (centerTouched) {
            if (pivot == null) {
                pivot = new float[]{sourceBitmap.getWidth() / 2.0f, sourceBitmap.getHeight() / 2.0f};
                imageMatrix.mapPoints(pivot);
            }

            // The stretch handle scales the image only along its own horizontal axis.
            float oldWidth = BitmapUtil.getDistance(pivot[0],
                    pivot[1],
                    event2.getX() + distanceX,
                    event2.getY() + distanceY);
            float width = BitmapUtil.getDistance(pivot[0],
                    pivot[1],
                    event2.getX(), event2.getY());

            float direction = 1.0f;

            // Mirror the image when the finger crosses the pivot
            if (cropOverlay.flipped) {
                // direction is -1 only on the event where the finger crosses to the other side of
                // the pivot, which mirrors the image once per crossing. For example, while
                // unflipped, moving right of the pivot sets flipped and mirrors once, and later
                // moves on that side use 1.
                if (event2.getX() > pivot[0]) {
                    direction = 1.0f;
                } else {
                    cropOverlay.flipped = false;
                    direction = -1.0f;
                }
            } else {
                if (event2.getX() > pivot[0]) {
                    cropOverlay.flipped = true;
                    direction = -1.0f;
                } else {
                    direction = 1.0f;
                }
            }

            // Undoing the overlay rotation first makes the x-scale act along the image's width
            // rather than the screen's x axis; rotating back afterwards restores the tilt.
            imageMatrix.postRotate(-cropOverlay.rotation, pivot[0], pivot[1]);
            imageMatrix.postScale((width / oldWidth) * direction, 1, pivot[0], pivot[1]);
            imageMatrix.postRotate(cropOverlay.rotation, pivot[0], pivot[1]);
        } else if (insideCrop) {
            // The negated distance makes the image follow the finger.
            imageMatrix.postTranslate(-distanceX, -distanceY);
        } else {
            // Declining lets PanGestureListener pan the view's matrix instead.
            return false;
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleDetector scaleDetector) {
        if (insideCrop) {
            if (pivot == null) {
                pivot = new float[]{sourceBitmap.getWidth() / 2.0f, sourceBitmap.getHeight() / 2.0f};
                imageMatrix.mapPoints(pivot);
            }

            // Angle of the line between the two pointers, before and after this event.
            float oldAngle = BitmapUtil.getAngle(scaleDetector.prevX1, scaleDetector.prevY1,
                    scaleDetector.prevX0, scaleDetector.prevY0);

            float angleDelta = BitmapUtil.getAngle(scaleDetector.curX1, scaleDetector.curY1,
                    scaleDetector.curX0, scaleDetector.curY0) - oldAngle;

            // Rotation deltas of 18 degrees or more in a single event are dropped, while scaling
            // still applies.
            if (Math.abs(angleDelta) < 18) {
                imageMatrix.postRotate(
                        angleDelta,
                        pivot[0], pivot[1]);
            }

            float scale = scaleDetector.getScaleFactor();
            imageMatrix.postScale(scale, scale, pivot[0], pivot[1]);
            return true;
        } else {
            // Declining lets ScaleGestureListener transform the view instead.
            return false;
        }
    }

    /**
     * Nine values in Matrix.getValues order, one snapshot per history entry.
     */
    class MatrixSnapshot {
        public float[] values = new float[9];

        public MatrixSnapshot() {

        }
    }
}
