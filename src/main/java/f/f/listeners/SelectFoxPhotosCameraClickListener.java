/*
 * Forwards a debounced click on the camera entry to SelectFoxPhotosActivity.onViewClicked with the
 * tapped view. The activity branches on that view to decide what to do.
 */
package f.f.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;
import com.albenix.foxcamera.ui.SelectFoxPhotosActivity_ViewBinding;

public class SelectFoxPhotosCameraClickListener extends DebouncingOnClickListener {

    public final SelectFoxPhotosActivity activity;

    public SelectFoxPhotosCameraClickListener(SelectFoxPhotosActivity_ViewBinding viewBinding, SelectFoxPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
