/*
 * Shows the photo being edited, starting with a placeholder drawable and taking touch through a
 * StickerTouchListener. setImageBitmap records that a real bitmap is now shown. showPopupAt opens
 * the edit menu at a touch point, reusing one EditMenuPanel and keeping the menu above the screen
 * bottom. It reveals the filter and rotate buttons only once a bitmap is set, and puts a hosting
 * BaseImageEditActivity into mode 0.
 */
package com.albenix.foxcamera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity;

import app.editor.panel.EditMenuPanel;
import fox.camera.app.touch.StickerTouchListener;
import app.util.EditorUtils;

import popup.core.EditorState;

public class MaterialRewImageView extends AppCompatImageView {
    public boolean bitmapSet;
    public int code;
    /**
     * The edit menu, made on the first tap and reused, so its filter panel keeps its snapshot of
     * the photo; a newly loaded photo drops it.
     */
    public EditMenuPanel menuPanel;

    public MaterialRewImageView(Context context) {
        this(context, null);
    }

    public MaterialRewImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MaterialRewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(new StickerTouchListener());
        setScaleType(ScaleType.CENTER_INSIDE);
        setImageResource(R.drawable.icon_test_pic);
    }

    public boolean getIsSetBitmap() {
        return this.bitmapSet;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.code = 84;
        this.bitmapSet = true;
    }

    public void showPopupAt(float x, float y) {
        if (menuPanel == null) {
            menuPanel = new EditMenuPanel(this.getContext(), this);
        }
        // The expected menu height is larger once a bitmap is set, and the menu is lifted with a
        // 100 px margin when it would run past the screen bottom. For example, a screen height of
        // 2000, y of 1700 and a set bitmap give 516 > 300, so y becomes 2000 - 516 - 100 = 1384.
        float popupHeight = this.getIsSetBitmap()?516:286;
        if (popupHeight > EditorUtils.getScreenHeight() - y) {
            y = EditorUtils.getScreenHeight() - popupHeight - 100.0F;
        }
        // The panel is placed through its state: the point goes into the position array, the
        // anchor size is 1x1 and the positioned flag is set, all before show is called.
        menuPanel.setAnchor(null);
        EditorState state = menuPanel.state;
        int[] position = state.position;
        position[0] = (int) x;
        position[1] = (int) y;
        state.anchorHeight = 1;
        state.anchorWidth = 1;
        state.setPositioned(true);
        menuPanel.show(null, true, false);
        if (menuPanel.imageView.getIsSetBitmap()) {
            menuPanel.filterButton.setVisibility(View.VISIBLE);
            menuPanel.rotateButton.setVisibility(View.VISIBLE);
        }

        if (this.getContext() instanceof BaseImageEditActivity) {
            ((BaseImageEditActivity) this.getContext()).setMode(0);
        }
    }
}
