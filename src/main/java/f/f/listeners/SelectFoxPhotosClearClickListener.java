/*
 * Sends a debounced click on the clear control to SelectFoxPhotosActivity.onViewClicked together
 * with the view. The activity uses that view to choose the action.
 */
package f.f.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;
import com.albenix.foxcamera.ui.SelectFoxPhotosActivity_ViewBinding;

public class SelectFoxPhotosClearClickListener extends DebouncingOnClickListener {

    public final SelectFoxPhotosActivity activity;

    public SelectFoxPhotosClearClickListener(SelectFoxPhotosActivity_ViewBinding viewBinding, SelectFoxPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
