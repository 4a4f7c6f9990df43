/*
 * Binds Photo items into selection_item grid cells, loading each thumbnail with Glide. Cells whose
 * path appears in the shared SelectedPhotos list get a pressed checkbox and their selection order.
 * The selected flag on each Photo is recomputed on every bind. Each cell's image gets a
 * PhotoClickListener, which reads singleSelection, maxSelection and listener through the static
 * accessors and changes the shared list.
 */
package app.photos;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.adapters.base.BaseQuickAdapter2;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.photos.Photo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter2<Photo> {

    public PhotoAdapter.SelectionListener listener;
    public Context context;
    public int columnCount;

    public boolean singleSelection;
    /**
     * Upper bound on the size of SelectedPhotos, which PhotoClickListener checks before adding; it
     * is 9 unless changed.
     */
    public int maxSelection = 9;

    public String title;


    public PhotoAdapter(@Nullable List<Photo> list, Context context) {
        super(list);
        this.context = context;
    }

    public static boolean isSingleSelection(PhotoAdapter adapter) {
        return adapter.singleSelection;
    }

    public static int getMaxSelection(PhotoAdapter adapter) {
        return adapter.maxSelection;
    }

    public static PhotoAdapter.SelectionListener getListener(PhotoAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void convert(BaseViewHolder holder, Photo photo) {

        ImageView image = (ImageView) holder.getView(R.id.PhotoPreview);

        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(photo.path);
        request.into(image);

        TextView label = (TextView) holder.getView(R.id.SelectedLabel);
        holder.getView(R.id.PhotoPlayIcon);

        // The cell is first reset to unselected, because a recycled view may still show another
        // photo's checkbox and number.
        label.setBackgroundResource(R.drawable.bg_checkbox_normal);
        label.setText("");
        photo.selected = false;

        // Each selected entry is compared by path string, so a different Photo object for the same
        // file still counts as selected.
        for (Photo selectedPhoto : SelectedPhotos.selectedPhotos) {
            if (selectedPhoto.path.equals(photo.path)) {
                label.setBackgroundResource(R.drawable.bg_checkbox_pressed);
                // Shows the 1-based order, e.g. third selected shows "3"; indexOf matches by path.
                label.setText(String.valueOf(SelectedPhotos.selectedPhotos.indexOf(photo) + 1));
                photo.selected = true;
            }
        }

        image.setOnClickListener(new PhotoClickListener(this, photo, label));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.selection_item;
    }

    /**
     * Shows these photos; the grid keeps its own copy, since a rescan refills the scanner's lists.
     */
    public void setPhotos(List<Photo> photos) {
        data = new ArrayList<>(photos);
        notifyDataSetChanged();
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }
}
