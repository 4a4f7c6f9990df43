/*
 * Forwards a debounced click on the picture-in-picture screen to PipFoxActivity.onViewClicked with
 * the tapped view, so the activity picks its action by view.
 */
package f.f.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.albenix.foxcamera.ui.PipFoxActivity;
import com.albenix.foxcamera.ui.PipFoxActivity_ViewBinding;

public class PipFoxClickListener extends DebouncingOnClickListener {

    public final PipFoxActivity activity;

    public PipFoxClickListener(PipFoxActivity_ViewBinding viewBinding, PipFoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
