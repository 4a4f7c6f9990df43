/*
 * Handles a tap in the album list. It marks the tapped album as the only selected one and shows
 * its name in the album label. It then refreshes the list, calls animateAlbumOf with false and
 * fills the photo grid with that album's photos.
 */
package f.f.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;

public class SelectFoxPhotosAlbumClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SelectFoxPhotosActivity activity;

    public SelectFoxPhotosAlbumClickListener(SelectFoxPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One pass over every album clears any earlier selection while setting the new one.
        int n = 0;
        while (n < SelectFoxPhotosActivity.getAlbumAdapter(activity).data.size()) {
            // Only the tapped album is marked selected.
            if (position == n) {
                SelectFoxPhotosActivity.getAlbumAdapter(activity).data.get(n).selected = true;
                activity.tvSelectAlbum.setText(SelectFoxPhotosActivity.getAlbumAdapter(activity).data.get(n).name);
            } else {
                SelectFoxPhotosActivity.getAlbumAdapter(activity).data.get(n).selected = false;
            }
            ++n;
        }
        // The adapter is redrawn only after all selected flags are updated, so the list never
        // shows two albums selected.
        SelectFoxPhotosActivity.getAlbumAdapter(activity).notifyDataSetChanged();
        SelectFoxPhotosActivity.animateAlbumOf(activity, false);
        // The photo list comes from the same album list at the tapped position; a position past
        // the end throws here.
        SelectFoxPhotosActivity.getPhotoAdapter(activity).setPhotos(SelectFoxPhotosActivity.getAlbumAdapter(activity).data.get(position).photos);
    }
}
