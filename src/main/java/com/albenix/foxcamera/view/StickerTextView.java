/*
 * A text sticker with the same border and drag handling as the image sticker, showing 16 sp text
 * centred in its box. When an offset is reported, it opens a new StickerActionPanel on the top
 * activity at that point, in the same way as StickerImageView.
 */
package com.albenix.foxcamera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.albenix.foxcamera.R;

import app.callback.OffsetListener;
import app.editor.panel.StickerActionPanel;
import fox.camera.app.touch.StickerTouchListener;
import app.util.AppManager;

import popup.core.Editor;
import popup.core.EditorState;

public class StickerTextView extends AppCompatTextView implements OffsetListener {
    public String tag;

    public StickerTextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        this.init();
    }

    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        this.init();
    }

    public StickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    /**
     * All three constructors end here, so every instance gets the listener, border and text style.
     * Because this runs after the superclass has applied the attributes, the gravity and size set
     * here replace any given in XML.
     */
    public final void init() {
        this.setOnTouchListener(new StickerTouchListener());
        this.setBackgroundResource(R.drawable.sticker_border);
        // Centers the text on both axes.
        this.setGravity(Gravity.CENTER);
        this.setTextSize(16.0F);
        this.tag = "try";
    }

    @Override
    public void onOffsetChanged(float dx, float dy) {
        // As with the image sticker, the panel uses the top activity and a freshly reset state, so
        // only this call's position and the POSITIONED flag take effect.
        Editor panel = new StickerActionPanel(AppManager.getInstance().getTopActivity(), this);
        panel.state.reset();
        EditorState state = panel.state;
        int[] position = state.position;
        // The offsets are cast to int, dropping fractions, so 45.9 becomes 45.
        position[0] = (int) dx;
        position[1] = (int) dy;
        state.anchorHeight = 1;
        state.anchorWidth = 1;
        state.setFlags(EditorState.POSITIONED, true);
        panel.show(null, true, false);
    }
}
