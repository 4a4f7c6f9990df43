/*
 * An image sticker with a border background, moved by a StickerTouchListener. When an offset is
 * reported, a new StickerActionPanel is built for this sticker on the top activity and shown at
 * that point, so every call makes its own panel.
 */
package com.albenix.foxcamera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.albenix.foxcamera.R;

import app.callback.OffsetListener;
import app.editor.panel.StickerActionPanel;
import fox.camera.app.touch.StickerTouchListener;
import app.util.AppManager;

import popup.core.Editor;
import popup.core.EditorState;

public class StickerImageView extends AppCompatImageView implements OffsetListener {
    public String tag;

    public StickerImageView(Context context) {
        super(context, null, 0);
        init();
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        setOnTouchListener(new StickerTouchListener());

        setBackgroundResource(R.drawable.sticker_border);
        tag = "tyre";
    }

    @Override
    public void onOffsetChanged(float dx, float dy) {
        Editor panel = new StickerActionPanel(AppManager.getInstance().getTopActivity(), this);
        // The panel's state is reset before the position, anchor size and flag are written into
        // it.
        panel.state.reset();
        EditorState state = panel.state;
        int[] position = state.position;
        // The offsets are truncated toward zero into the position array, so 120.8 becomes 120.
        position[0] = (int) dx;
        position[1] = (int) dy;
        state.anchorHeight = 1;
        state.anchorWidth = 1;
        // POSITIONED is set together with the 1x1 anchor, and the panel is then shown at the given
        // point.
        state.setFlags(EditorState.POSITIONED, true);
        panel.show(null, true, false);
    }

}
