/*
 * Shrinks the image to pressedScale, 0.97 by default, while pressed and returns it to full size on
 * release, with no animation.
 */
package com.albenix.foxcamera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PressedImageView extends AppCompatImageView {

    public int level;
    public float pressedScale = 0.97F;

    public PressedImageView(Context context) {
        super(context, null, 0);
    }

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Only this constructor sets level; the other two call the superclass directly, so level stays
     * 0 for them.
     */
    public PressedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.level = 5;
        level = 2;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // isPressed() is read after the superclass call, so the scale follows the state actually
        // stored.
        if(this.isPressed()) {
            this.setScaleX(this.pressedScale);
            this.setScaleY(this.pressedScale);
        } else {
            this.setScaleX(1.0F);
            this.setScaleY(1.0F);
        }

    }

    public void setScaleSize(float scale) {
        this.pressedScale = scale;
    }
}
