/*
 * Enlarges the text to pressedScale, 1.1 by default, when pressed and shrinks it back on release,
 * each time through a 5 ms AnimatorSet on scaleX and scaleY. pressState goes from 0 to 1 on press
 * and to 2 on release, so a release only animates after a press. Each change cancels any running
 * set and builds a new one.
 */
package com.albenix.foxcamera.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class PressedTextView extends AppCompatTextView {
    public AnimatorSet pressAnimator;
    public int pressState = 0;
    public float pressedScale = 1.1F;

    public PressedTextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
    }

    public PressedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
    }

    public PressedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        ObjectAnimator scaleAnimator;
        if (this.isPressed()) {
            this.pressState = 1;
            if (this.pressAnimator == null) {
                this.pressAnimator = new AnimatorSet();
                // A 5 ms duration makes the scaling almost instant; the set is created lazily and
                // replaced once stopped, since play() only ever adds to it.
                this.pressAnimator.setDuration(5L);
            }

            // Cancelling first stops an unfinished release animation from writing scale values
            // alongside the new one.
            if (this.pressAnimator.isRunning()) {
                this.pressAnimator.cancel();
            }
            this.pressAnimator = new AnimatorSet();
            this.pressAnimator.setDuration(5L);

            // The press animation always starts from 1.0 rather than the current scale, so a press
            // during a release jumps back to normal size before growing.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0F, this.pressedScale});
            scaleAnimator = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0F, this.pressedScale});
            this.pressAnimator.play(scaleXAnimator).with(scaleAnimator);
            this.pressAnimator.start();
        } else {
            // A release with no press before it, such as setPressed(false) on a new view where
            // pressState is 0, leaves the scale untouched; a second release in a row is skipped
            // because pressState is then 2.
            if (this.pressState != 1) {
                return;
            }

            this.pressState = 2;
            if (this.pressAnimator == null) {
                this.pressAnimator = new AnimatorSet();
                this.pressAnimator.setDuration(5L);
            }

            if (this.pressAnimator.isRunning()) {
                this.pressAnimator.cancel();
            }
            this.pressAnimator = new AnimatorSet();
            this.pressAnimator.setDuration(5L);

            scaleAnimator = ObjectAnimator.ofFloat(this, "scaleX", new float[]{this.pressedScale, 1.0F});
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", new float[]{this.pressedScale, 1.0F});
            this.pressAnimator.play(scaleAnimator).with(scaleYAnimator);
            this.pressAnimator.start();
        }

    }

    /**
     * The new scale applies from the next press or release; an animation already running keeps its
     * old target.
     */
    public void setPressedScale(float scale) {
        this.pressedScale = scale;
    }
}
