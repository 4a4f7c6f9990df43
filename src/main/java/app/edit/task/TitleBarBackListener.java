/*
 * Title bar back listener that holds the activity it was created for.
 */
package app.edit.task;

import com.albenix.foxcamera.ui.base.BaseActivity;
import com.albenix.foxcamera.view.FoxTitleBar;

public class TitleBarBackListener implements FoxTitleBar.OnBackListener {

    public final BaseActivity activity;

    public TitleBarBackListener(BaseActivity activity) {
        this.activity = activity;
    }

}
