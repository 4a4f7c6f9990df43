/*
 * Toggles one photo's membership in the shared SelectedPhotos list when its grid cell is tapped
 * and updates the checkbox background. It then refreshes the whole adapter so every cell's order
 * number is redrawn, and notifies the adapter's selection listener if one is set.
 */
package app.photos;

import android.view.View;
import android.widget.TextView;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.photos.Photo;

public class PhotoClickListener implements View.OnClickListener {
    public final Photo photo;
    public final TextView label;
    public final PhotoAdapter adapter;

    public PhotoClickListener(PhotoAdapter adapter, Photo photo, TextView label) {
        this.adapter = adapter;
        this.photo = photo;
        this.label = label;
    }

    @Override
    public void onClick(View view) {

        if (photo.selected) {

            SelectedPhotos.selectedPhotos.remove(photo);
            label.setBackgroundResource(R.drawable.bg_checkbox_normal);
        } else {

            // With singleSelection the earlier selection is dropped first, giving single-replace
            // behaviour.
            if (PhotoAdapter.isSingleSelection(adapter))
                SelectedPhotos.selectedPhotos.clear();

            // At the limit the click is ignored: nothing is added, and the flag, adapter and
            // listener are left untouched.
            if (SelectedPhotos.getSelectedCount() >= PhotoAdapter.getMaxSelection(adapter))
                return;

            SelectedPhotos.selectedPhotos.add(photo);
            label.setBackgroundResource(R.drawable.bg_checkbox_pressed);
        }

        // Flipping the flag here keeps it matching the list change made in whichever branch ran.
        photo.selected = !photo.selected;
        adapter.notifyDataSetChanged();

        if (PhotoAdapter.getListener(adapter) != null)
            PhotoAdapter.getListener(adapter).onSelectionChanged();
    }
}
