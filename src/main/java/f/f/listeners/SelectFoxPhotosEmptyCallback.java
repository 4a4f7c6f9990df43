package f.f.listeners;

import app.photos.PhotoAdapter;
import app.photos.SelectedPhotos;
import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;

/**
 * Updates the Done button, or hides it and Preview, whenever the selection changes.
 */
public class SelectFoxPhotosEmptyCallback implements PhotoAdapter.SelectionListener {

    public final SelectFoxPhotosActivity activity;

    public SelectFoxPhotosEmptyCallback(SelectFoxPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged() {
        // Zero selected photos, including after deselecting the last one, hides the buttons.
        if (SelectedPhotos.getSelectedCount() > 0) {
            SelectFoxPhotosActivity.updateDoneButton(activity);
        } else {
            SelectFoxPhotosActivity.hideActionButtonsOf(activity);
        }
    }
}
