/**
 * Stand-in for the popup library's base popup (its 2.x release is not served), built on
 * PopupWindow: the content view comes from createContentView(), and the popup shows full width
 * at its gravity, or at state.position when the state is positioned.
 */
package popup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class Editor {
    public EditorState state = new EditorState();
    public Activity activity;
    public FrameLayout root;
    public View contentView;
    public PopupWindow popupWindow;
    public View anchor;
    public int gravity = Gravity.CENTER;

    public Editor(Context context) {
        activity = (Activity) context;
        root = new FrameLayout(context);
        contentView = createContentView();
        root.addView(contentView);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Creates the content view.
     */
    public abstract View createContentView();

    public View inflate(int layoutId) {
        return LayoutInflater.from(activity).inflate(layoutId, root, false);
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    /**
     * Shows the popup over the anchor's window (the activity's when there is none): at
     * state.position when atPosition is set and the state is positioned, else at its gravity.
     */
    public void show(View anchor, boolean atPosition, boolean skipAnimation) {
        if (anchor != null) {
            this.anchor = anchor;
        }
        View parent = this.anchor != null ? this.anchor : activity.getWindow().getDecorView();
        popupWindow.setHeight(state.height);
        if (atPosition && state.isPositioned()) {
            popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.START, state.position[0], state.position[1]);
        } else {
            popupWindow.showAtLocation(parent, gravity, 0, 0);
        }
        Animation animation = state.showAnimation != null ? state.showAnimation : createShowAnimation();
        if (!skipAnimation && animation != null) {
            contentView.startAnimation(animation);
        }
    }

    /**
     * Shows the popup at its gravity, with no anchor.
     */
    public void showPopup() {
        setAnchor(null);
        state.setPositioned(false);
        show(null, false, false);
    }

    public void dismiss() {
        dismiss(true);
    }

    /**
     * Dismisses the popup, after its dismiss animation when animated.
     */
    public void dismiss(boolean animated) {
        Animation animation = state.dismissAnimation != null ? state.dismissAnimation : createDismissAnimation();
        if (animated && animation != null && popupWindow.isShowing()) {
            contentView.startAnimation(animation);
            contentView.postDelayed(popupWindow::dismiss, animation.getDuration());
        } else {
            popupWindow.dismiss();
        }
    }

    public Animation createShowAnimation() {
        return null;
    }

    public Animation createDismissAnimation() {
        return null;
    }

    public Animation createAlphaAnimation(float fromAlpha, float toAlpha, int duration) {
        Animation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        return animation;
    }
}
