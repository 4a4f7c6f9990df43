package com.albenix.foxcamera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 画中画视图: the blurred backdrop fills the view with the shape of the style's bottom layer cut out
 * of it, the photo shows in that shape, and the style's top layer is drawn over both. A transparent
 * photo leaves the shape open onto the view below.
 */
public class BottleReoDrawView extends View {
    public Bitmap bitmap;
    public Bitmap fitBitmap;
    public Bitmap bottomBitmap;
    public Bitmap topBitmap;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BottleReoDrawView(Context context) {
        this(context, null);
    }

    public BottleReoDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /**
     * 设置照片
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * 设置模糊的背景
     */
    public void setFitBitmap(Bitmap fitBitmap) {
        this.fitBitmap = fitBitmap;
        invalidate();
    }

    /**
     * 设置画中画样式: bottom shapes the photo, top is drawn over it
     */
    public void drawBitmaps(Bitmap bottomBitmap, Bitmap topBitmap) {
        this.bottomBitmap = bottomBitmap;
        this.topBitmap = topBitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect dst = new Rect(0, 0, getWidth(), getHeight());
        // The offscreen layer keeps DST_OUT and SRC_IN working only on this view's own pixels, not
        // on what lies behind the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        if (fitBitmap != null) {
            canvas.drawBitmap(fitBitmap, centerCrop(fitBitmap), dst, paint);
        }
        if (bottomBitmap != null) {
            // DST_OUT erases the backdrop wherever the bottom layer is opaque, which opens the
            // shape.
            canvas.drawBitmap(bottomBitmap, null, dst, cutPaint);
            if (bitmap != null) {
                // The photo is kept only over the opaque pixels of the bottom layer.
                int shape = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
                canvas.drawBitmap(bottomBitmap, null, dst, paint);
                // SRC_IN keeps the photo only where the bottom layer was just drawn in this fresh
                // layer. Restoring then lays it over the opened shape.
                canvas.drawBitmap(bitmap, centerCrop(bitmap), dst, maskPaint);
                canvas.restoreToCount(shape);
            }
        }
        canvas.restoreToCount(layer);
        // Drawn after the layer is restored, so the top layer is never cut or masked.
        if (topBitmap != null) {
            canvas.drawBitmap(topBitmap, null, dst, paint);
        }
    }

    /**
     * The middle part of the bitmap that has the view's aspect ratio.
     */
    public final Rect centerCrop(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A null source rect makes drawBitmap use the whole bitmap, so drawing before layout does
        // not fail.
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // Cross-multiplying compares aspect ratios without float division. For a 400x300 bitmap in
        // a 200x200 view, cropWidth is 300 and the rect is (50, 0, 350, 300).
        if (width * getHeight() > height * getWidth()) {
            int cropWidth = height * getWidth() / getHeight();
            return new Rect((width - cropWidth) / 2, 0, (width + cropWidth) / 2, height);
        }
        int cropHeight = width * getHeight() / getWidth();
        return new Rect(0, (height - cropHeight) / 2, width, (height + cropHeight) / 2);
    }
}
