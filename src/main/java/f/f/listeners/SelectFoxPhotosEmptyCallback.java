package f.f.listeners;

import app.photos.PhotoAdapter;
import app.photos.SelectedPhotos;
import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;

/**
 * Switches between the selection view and the empty view whenever the selection changes.
 */
public class SelectFoxPhotosEmptyCallback implements PhotoAdapter.SelectionListener {

    public final SelectFoxPhotosActivity activity;

    public SelectFoxPhotosEmptyCallback(SelectFoxPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged() {
        // Zero selected photos, including after deselecting the last one, shows the empty view.
        if (SelectedPhotos.getSelectedCount() > 0) {
            SelectFoxPhotosActivity.updateDoneButton(activity);
        } else {
            SelectFoxPhotosActivity.hideActionButtonsOf(activity);
        }
    }
}
