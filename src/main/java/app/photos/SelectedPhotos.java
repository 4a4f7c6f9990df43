/*
 * Static list of selected photos, in selection order, shared across the picker.
 */
package app.photos;

import com.albenix.foxcamera.photos.Photo;

import java.util.ArrayList;

public class SelectedPhotos {

    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public static int getSelectedCount() {
        return selectedPhotos.size();
    }
}
