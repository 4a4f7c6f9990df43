package app.editor.panel;

import android.content.Context;
import android.view.animation.Animation;

import app.util.EditorUtils;
import popup.core.Editor;

public abstract class BasePanel extends Editor {

    /**
     * 输入动画
     *
     * @return 返回动画对象
     */
    @Override
    public Animation createShowAnimation() {
        // Fade in from fully transparent to opaque over 200 ms.
        return createAlphaAnimation(0F, 1F, 200);
    }

    /**
     * 输出动画
     *
     * @return 返回动画对象
     */
    @Override
    public Animation createDismissAnimation() {
        // Fade out from opaque to transparent over 200 ms, the reverse of createShowAnimation().
        return createAlphaAnimation(1F, 0F, 200);
    }

    public BasePanel(Context context) {
        super(context);

        // Every panel gets the same shared height, applied before subclasses run their own setup.
        state.setHeight(EditorUtils.getPanelHeight());
    }
}
