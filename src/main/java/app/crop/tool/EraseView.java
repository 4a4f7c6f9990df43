/*
 * Lets the user trace freehand regions over the image and saves only the pixels inside them. A
 * stroke runs onTouchDown, onScroll, onTouchUp. Down starts currentPath and scroll extends it with
 * smoothed curves while widening the bounds. Up closes the path, merges it into erasedPath and
 * pushes a copy of all strokes onto the undo list. draw outlines the live stroke during a gesture
 * and otherwise dims everything but the traced area. saveResult composes the traced pixels and
 * writes them to a file, cropped to the bounds plus a margin.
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
import android.os.Build;
import android.view.MotionEvent;

import base.util.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EraseView extends CropTool {

    public Paint strokePaint = new Paint();
    public Paint fillPaint = new Paint();
    public Paint eraserPaint;
    public Paint bitmapPaint;
    public float lastX, lastY;
    /**
     * These bounds change only in onScroll and are never reset, so they span every stroke made
     * since construction.
     */
    public float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = Float.MIN_VALUE, maxY = Float.MIN_VALUE;
    public List<Path> allPaths;
    public Path currentPath;
    public Path erasedPath;
    /**
     * Stores copies of every stroke at one moment, so later edits to the live paths leave it
     * unchanged.
     */
    class PathSnapshot {
        public List<Path> paths = new ArrayList<>();
    }
    public List<PathSnapshot> redoSnapshots, undoSnapshots;

    public Bitmap maskBitmap;

    public EraseView(Context context, int displayWidth, int displayHeight) {
        super(context, displayWidth, displayHeight);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        strokePaint.setColor(Color.parseColor("#ffff0000"));
        strokePaint.setAntiAlias(true);

        fillPaint.setAntiAlias(true);

        allPaths = new ArrayList<>();
        erasedPath = new Path();

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        eraserPaint = new Paint();
        eraserPaint.setAntiAlias(true);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        redoSnapshots = new ArrayList<>();
        undoSnapshots = new ArrayList<>();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float curX = e2.getX();
        float curY = e2.getY();
        float dx = Math.abs(curX - lastX);
        float dy = Math.abs(curY - lastY);
        // Moves under 5 pixels on both axes are ignored and do not advance lastX/lastY, which
        // thins out the curve points.
        if (dx >= 5 || dy >= 5) {
            minX = Math.min(minX, curX);
            maxX = Math.max(maxX, curX);
            minY = Math.min(minY, curY);
            maxY = Math.max(maxY, curY);
            // The previous point is the control point and the midpoint is the end: from (10,10) to
            // (20,14) the curve ends at (15,12).
            currentPath.quadTo(lastX, lastY, (curX + lastX) / 2, (curY + lastY) / 2);
            lastX = curX;
            lastY = curY;
        }
        return true;
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        lastX = x;
        lastY = y;
        currentPath = new Path();
        currentPath.moveTo(x, y);
    }

    @Override
    public void onTouchUp(MotionEvent event) {
        // This needs a preceding onTouchDown, because currentPath is null outside a gesture.
        currentPath.close();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Path.op needs API 19; older versions append the outline instead of merging
            // overlapping areas.
            erasedPath.op(currentPath, Path.Op.UNION);
        } else {
            erasedPath.addPath(currentPath);
        }
        allPaths.add(currentPath);

        // A new stroke discards pending redo states before the full set of strokes is snapshotted.
        redoSnapshots.clear();
        PathSnapshot snapshot = new PathSnapshot();
        for (Path path : allPaths) {
            snapshot.paths.add(new Path(path));
        }
        undoSnapshots.add(snapshot);

        currentPath = null;
    }

    @Override
    public void saveResult(Bitmap bitmap, Matrix renderMatrix, String cropImagePath) {
        // A 32-pixel margin is added, then clamped to the view: minX 10 becomes 0, and maxX 1070
        // with width 1080 becomes 1080.
        float minX = this.minX - 32;
        float minY = this.minY - 32;
        float maxX = this.maxX + 32;
        float maxY = this.maxY + 32;
        minX = Math.max(0f, minX);
        maxX = Math.min(maxX, viewWidth);
        minY = Math.max(0f, minY);
        maxY = Math.min(maxY, viewHeight);
        
        // With nothing erased, such as after taps alone, the bounds are unset and nothing is saved.
        if (!erasedPath.isEmpty()) {
            Bitmap originalMaskBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas savingCanvas = new Canvas(originalMaskBitmap);
            bitmapPaint.setXfermode(null);
            // The white fill makes the mask opaque even where the image is transparent or absent,
            // so only the traced region ends up clear.
            savingCanvas.drawColor(Color.WHITE);
            savingCanvas.drawBitmap(bitmap, renderMatrix, bitmapPaint);
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            savingCanvas.drawPath(erasedPath, bitmapPaint);



            Bitmap erasedBmp = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            savingCanvas = new Canvas(erasedBmp);
            bitmapPaint.setXfermode(null);
            savingCanvas.drawBitmap(bitmap, renderMatrix, bitmapPaint);
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            // DST_OUT with the mask removes every pixel except those inside erasedPath, where the
            // mask is transparent.
            savingCanvas.drawBitmap(originalMaskBitmap, 0, 0, bitmapPaint);



            BitmapUtil.saveBitmap(new File(cropImagePath), BitmapUtil.cropBitmap(erasedBmp, maxX - minX, maxY - minY, minX, minY));

            BitmapUtil.recycle(new Bitmap[]{originalMaskBitmap, erasedBmp});

        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (currentPath != null) {
            canvas.drawPath(currentPath, strokePaint);
        } else {
            BitmapUtil.recycle(new Bitmap[]{maskBitmap});
            // While no stroke is active, a new full-view mask replaces the last one on every draw.
            // It is dimmed with alpha 180 and then cleared inside erasedPath.
            maskBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(maskBitmap);
            maskCanvas.drawARGB(180, 0, 0, 0);
            maskCanvas.drawPath(erasedPath, eraserPaint);

            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
        canvas.drawPath(erasedPath, strokePaint);
    }

    @Override
    public boolean isTouched() {
        return true;
    }

    @Override
    public boolean isRotatable() {
        // Rotation is reported as possible only while a stroke is in progress.
        return currentPath != null;
    }
}
