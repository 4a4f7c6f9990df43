/*
 * Forwards a debounced click on the frame screen to PhotoFoxFrameActivity's no-argument
 * onViewClicked. The tapped view is dropped, so every bound view leads to the same action.
 */
package f.f.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.albenix.foxcamera.ui.PhotoFoxFrameActivity;
import com.albenix.foxcamera.ui.PhotoFoxFrameActivity_ViewBinding;

public class PhotoFoxFrameClickListener extends DebouncingOnClickListener {

    public final PhotoFoxFrameActivity activity;

    public PhotoFoxFrameClickListener(PhotoFoxFrameActivity_ViewBinding viewBinding, PhotoFoxFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
