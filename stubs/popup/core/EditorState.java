/**
 * Stand-in for the popup library's settings object (its 2.x release is not served): where and how
 * big a popup shows, and its animations.
 */
package popup.core;

import android.view.ViewGroup;
import android.view.animation.Animation;

public class EditorState {
    /**
     * Flag of a popup that shows at position rather than at its gravity.
     */
    public static final int POSITIONED = 256;

    public int[] position = new int[2];
    public int anchorWidth;
    public int anchorHeight;
    public int flags;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public Animation showAnimation;
    public Animation dismissAnimation;

    public void setFlags(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public void setPositioned(boolean positioned) {
        setFlags(POSITIONED, positioned);
    }

    public boolean isPositioned() {
        return (flags & POSITIONED) != 0;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setShowAnimation(Animation animation) {
        showAnimation = animation;
    }

    public void setDismissAnimation(Animation animation) {
        dismissAnimation = animation;
    }

    public void reset() {
        position = new int[2];
        anchorWidth = 0;
        anchorHeight = 0;
        flags = 0;
    }
}
