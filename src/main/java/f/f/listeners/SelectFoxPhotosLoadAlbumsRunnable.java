/*
 * Rebuilds the photo picker from the photo scanner's folders. It fills the photo grid with the
 * folder keyed by the "all" string resource and updates the Done button when photos are already
 * selected. It then replaces the album list with one entry per scanned folder, selects the first
 * and shows its name. The runnable reads all state through the activity of the
 * SelectFoxPhotosRefreshCallback that owns it.
 */
package f.f.listeners;

import app.photos.PhotoFolder;
import app.photos.PhotoFolderAdapter;
import app.photos.SelectedPhotos;
import com.albenix.foxcamera.R;
import com.albenix.foxcamera.photos.Photo;
import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectFoxPhotosLoadAlbumsRunnable implements Runnable {

    public final SelectFoxPhotosRefreshCallback owner;

    public SelectFoxPhotosLoadAlbumsRunnable(SelectFoxPhotosRefreshCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 不知道什么情况，这里tvSelectAlbum为空
        if (this.owner.activity.tvSelectAlbum == null) {
            // Returning here leaves the grid and the album list as they were.
            return;
        }

        // 所有图片的容器
        SelectFoxPhotosActivity.getPhotoAdapter(this.owner.activity)
                .setPhotos(SelectFoxPhotosActivity.getPhotoScanner(this.owner.activity).getFolders().get(owner.activity.getString(R.string.all)));

        // Photos selected before this rescan are counted again on the Done button.
        if (!SelectedPhotos.selectedPhotos.isEmpty()) {
            SelectFoxPhotosActivity.updateDoneButton(this.owner.activity);
        }

        List<PhotoFolder> items = new ArrayList<>();
        for (Map.Entry<String, List<Photo>> entry : SelectFoxPhotosActivity.getPhotoScanner(owner.activity).getFolders().entrySet()) {
            // Each map entry becomes one PhotoFolder named by its key, and the cast requires the
            // scanner's lists to be ArrayLists.
            PhotoFolder folder = new PhotoFolder(entry.getKey(), (ArrayList<Photo>) entry.getValue());
            items.add(folder);
        }
        // The first folder in the map's iteration order is the one selected; with no folders,
        // get(0) throws IndexOutOfBoundsException.
        items.get(0).selected = true;
        // 相册列表的容器
        PhotoFolderAdapter adapter = SelectFoxPhotosActivity.getAlbumAdapter(owner.activity);
        // items is a fresh list, so this test always passes. The adapter's own list is cleared and
        // refilled in place rather than replaced.
        if (items != adapter.data) {
            adapter.data.clear();
            adapter.data.addAll(items);
        }
        adapter.notifyDataSetChanged();
        // The label reads the refilled adapter list, so it names the same first album that was
        // marked selected above.
        owner.activity.tvSelectAlbum.setText(SelectFoxPhotosActivity.getAlbumAdapter(owner.activity).data.get(0).name);

    }
}
