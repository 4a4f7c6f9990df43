package com.cccrop.ryt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.crop.tool.CropTool;
import app.crop.tool.DoubleTapListener;
import app.crop.tool.PanGestureListener;
import app.crop.tool.ScaleDetector;
import app.crop.tool.ScaleGestureListener;

/**
 * Shows a bitmap through imageMatrix with the current tool drawn over it. Touches go to the tool
 * and to the gesture detectors, which pan, turn and zoom the image when the tool leaves them.
 */
public class CropRwxView extends View {
    public CropTool tool;
    public Bitmap bitmap;
    public Matrix imageMatrix = new Matrix();
    /**
     * The point the image turns and zooms about: the view centre.
     */
    public float[] pivot = new float[2];
    public float[] touchPoint = new float[2];
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public OnClickListener clickListener;

    public ScaleDetector scaleDetector;
    public GestureDetector gestureDetector;
    public GestureDetector doubleTapDetector;

    public CropRwxView(Context context) {
        this(context, null);
    }

    public CropRwxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleDetector(new ScaleGestureListener(this));
        gestureDetector = new GestureDetector(context, new PanGestureListener(this));
        // Double taps are passed to the scale detector, so they zoom through the same path as
        // pinches.
        doubleTapDetector = new GestureDetector(context, new DoubleTapListener(scaleDetector));
    }

    /**
     * Static accessor that lets the gesture listeners reach the click listener.
     */
    public static OnClickListener getClickListener(CropRwxView view) {
        return view.clickListener;
    }

    /**
     * Static accessor that lets the gesture listeners refit and redraw the view.
     */
    public static void refreshImage(CropRwxView view) {
        view.refresh();
    }

    /**
     * Taps reach the listener through PanGestureListener, after the tool's own tap handling.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Neither fits nor redraws. refresh, or a later size change, has to follow.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Fits the bitmap inside the view, centred, and redraws.
     */
    public void refresh() {
        // With no bitmap, the matrix and pivot keep their last values and only a redraw is
        // requested.
        if (bitmap != null) {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(),
                    (float) getHeight() / bitmap.getHeight());
            // setScale replaces the whole matrix, so every refresh discards earlier pan, turn and
            // zoom. For a 2000x1000 bitmap in a 1080x1920 view, the scale is 0.54 and the offset
            // is (0, 690).
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
                    (getHeight() - bitmap.getHeight() * scale) / 2);
            pivot[0] = getWidth() / 2f;
            pivot[1] = getHeight() / 2f;
        }
        invalidate();
    }

    /**
     * The photo can arrive before the view is laid out: it is fitted again once the size is known.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The tool sees the down before the detectors do, and the up or cancel after them.
        if (tool != null && action == MotionEvent.ACTION_DOWN) {
            tool.onTouchDown(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        doubleTapDetector.onTouchEvent(event);
        if (tool != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            tool.onTouchUp(event);
        }
        invalidate();
        // Always consuming keeps the rest of each gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        }
        if (tool != null) {
            tool.draw(canvas);
        }
    }
}
