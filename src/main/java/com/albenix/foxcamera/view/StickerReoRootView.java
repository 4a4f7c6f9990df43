/*
 * A FrameLayout that holds stickers and marks the front one as activated. Touch on the root goes
 * to a RootTouchListener bound to this view. Bringing a child to the front activates it and
 * deactivates the others, while deactivateChildren clears the flag on all children.
 */
package com.albenix.foxcamera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fox.camera.app.gesture.RootTouchListener;

// 该类为贴纸的根视图
public class StickerReoRootView extends FrameLayout {
    public int code;

    public StickerReoRootView(@NonNull Context context) {
        super(context);
        init();
    }

    public StickerReoRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickerReoRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // Splitting lets the events of separate fingers go to different children at once, so two
        // stickers can be touched together.
        setMotionEventSplittingEnabled(true);
        setOnTouchListener(new RootTouchListener(this));
        code = 589;
    }

    public void deactivateChildren() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).setActivated(false);
        }
    }

    // 只有被置顶的子视图保持激活状态
    @Override
    public void bringChildToFront(View view) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // The loop compares each child with the passed view, so a view that is not a child
            // leaves every child deactivated.
            child.setActivated(view == child);
        }
        super.bringChildToFront(view);
    }

}
