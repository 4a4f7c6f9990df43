/*
 * Bottom panel that recolours and blurs the edited image from four seek bars. The first touch on
 * any bar snapshots the image into originalBitmap. Each release rebuilds the matrix for that bar,
 * chains all matrices set so far, draws the snapshot through them into a new bitmap, blurs it by
 * the strength bar and shows the result. Every pass starts from the same snapshot, so effects
 * never stack, and earlier settings stay in their fields.
 */
package app.editor.panel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import base.util.BitmapUtil;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.view.MaterialRewImageView;

public class FilterPanel extends BasePanel implements SeekBar.OnSeekBarChangeListener {
    /**
     * Each matrix stays null until its bar is first released, and a null matrix is left out of the
     * chain.
     */
    public ColorMatrix rotateMatrix;
    public ColorMatrix saturationMatrix;
    public ColorMatrix scaleMatrix;
    public MaterialRewImageView imageView;

    public AppCompatSeekBar rotateBar;
    public AppCompatSeekBar scaleBar;
    public AppCompatSeekBar saturationBar;
    public AppCompatSeekBar strengthBar;

    public FilterPanel(Context context, MaterialRewImageView imageView) {
        super(context);
        setGravity(Gravity.BOTTOM);
        setBackgroundColor(context.getResources().getColor(R.color.black));
        // The seek bars are assigned in createContentView(), so these calls depend on it running
        // during super(context).
        rotateBar.setOnSeekBarChangeListener(this);
        scaleBar.setOnSeekBarChangeListener(this);
        saturationBar.setOnSeekBarChangeListener(this);
        strengthBar.setOnSeekBarChangeListener(this);
        this.imageView = imageView;
    }

    @Override
    public View createContentView() {
        View view = inflate(R.layout.panel_filter);
        rotateBar = view.findViewById(R.id.rotateBar);
        scaleBar = view.findViewById(R.id.scaleBar);
        saturationBar = view.findViewById(R.id.saturationBar);
        strengthBar = view.findViewById(R.id.strength);
        return view;
    }

    /**
     * Nothing is applied while dragging; all work happens once, on release.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The snapshot is taken once per panel. Because EditMenuPanel reuses this panel, later
        // openings still filter this first image rather than the filtered one now shown.
        if (null == originalBitmap) {
            originalBitmap = BitmapUtil.getImageBitmap(this.imageView);
        }
    }

    public Bitmap originalBitmap;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            // If no snapshot could be taken, the release is ignored.
            if (null == originalBitmap) {
                return;
            }

            // The bar is disabled while the image is rebuilt and enabled again at the end; if any
            // step throws, the catch only prints the trace and the bar stays disabled.
            seekBar.setEnabled(false);
            switch (seekBar.getId()) {
                case R.id.rotateBar:
                    // The value is clamped to -180..180 degrees, and the colours are turned by that
                    // angle about each of the three channel axes in turn.
                    float progress = seekBar.getProgress();
                    // Example: a progress of 250 becomes 180; the lower limit matters only if the
                    // bar's minimum is below -180.
                    if (progress > 180) {
                        progress = 180;
                    }
                    if (progress < -180) {
                        progress = -180;
                    }
                    ColorMatrix colorMatrix = new ColorMatrix();
                    for (int axis = 0; axis < 3; axis++) {
                        // setRotate resets its matrix, so each axis turns its own and is added on.
                        ColorMatrix axisRotation = new ColorMatrix();
                        axisRotation.setRotate(axis, progress);
                        colorMatrix.postConcat(axisRotation);
                    }
                    this.rotateMatrix = colorMatrix;
                    break;
                case R.id.saturationBar:
                    // Progress 100 gives 1.0 and keeps colours as they are, 50 halves the
                    // saturation and 0 gives greyscale.
                    float saturation = seekBar.getProgress() / 100.0f;
                    ColorMatrix saturationColor = new ColorMatrix();
                    saturationColor.setSaturation(saturation);
                    this.saturationMatrix = saturationColor;
                    break;
                case R.id.scaleBar:
                    float scale = seekBar.getProgress() / 100.0f;
                    ColorMatrix scaleColor = new ColorMatrix();
                    // Red, green and blue are multiplied by the same factor and alpha is kept:
                    // progress 50 halves every channel and 200 doubles them.
                    scaleColor.setScale(scale, scale, scale, 1.0f);
                    this.scaleMatrix = scaleColor;
                    break;
            }
            // postConcat applies each matrix after the ones before it, so the order is always
            // rotation, then saturation, then scale. The strength bar has no case above, so
            // releasing it only reruns this chain with a new blur radius.
            ColorMatrix combined = new ColorMatrix();
            if (null != rotateMatrix) {
                combined.postConcat(rotateMatrix);
            }
            if (null != saturationMatrix) {
                combined.postConcat(saturationMatrix);
            }
            if (null != scaleMatrix) {
                combined.postConcat(scaleMatrix);
            }
            // The output has the snapshot's size in RGB_565, which stores no alpha channel.
            Bitmap filtered = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(filtered);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColorFilter(new ColorMatrixColorFilter(combined));
            canvas.drawBitmap(originalBitmap, 0.0f, 0.0f, paint);
            // A strength of 0 is raised to 1 before it is passed to blur, so 0 and 1 give the same
            // result.
            Bitmap blurred = BitmapUtil.blur(filtered, strengthBar.getProgress() == 0 ? 1 : strengthBar.getProgress(), true);
            this.imageView.setImageBitmap(blurred);
            seekBar.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
