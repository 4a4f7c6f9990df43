/*
 * Serves as the end listener of an album-panel animation. When the animation finishes, it sets the
 * album list's root view to GONE, so the panel stays hidden and no longer takes layout space.
 */
package f.f.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;

public class SelectFoxPhotosAlbumHideAnimatorListener extends AnimatorListenerAdapter {

    public final SelectFoxPhotosActivity activity;

    public SelectFoxPhotosAlbumHideAnimatorListener(SelectFoxPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.rlRootViewAlbumItems.setVisibility(View.GONE);
    }
}
