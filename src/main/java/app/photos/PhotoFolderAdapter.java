/*
 * Fills each cell from scratch: the cover path loads through Glide as a bitmap, and the title,
 * count and marker are set, so recycled cells keep nothing from another folder.
 */
package app.photos;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.adapters.base.BaseQuickAdapter2;

import com.albenix.foxcamera.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid cell for one folder: cover, name, item count and selection marker.
 */
public class PhotoFolderAdapter extends BaseQuickAdapter2<PhotoFolder> {

    public Context context;

    public PhotoFolderAdapter(@Nullable List<PhotoFolder> data, Context ctx) {
        super(data);
        context = ctx;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PhotoFolder folder) {

        ImageView coverImage = (ImageView) baseViewHolder.getView(R.id.folderCover);

        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(folder.coverPath);
        request.into(coverImage);

        baseViewHolder.setText(R.id.folderTitle, folder.name);

        // Appending an empty string turns the count into text, for example 12 photos shows "12";
        // passing a plain int would select the overload that takes a string resource.
        baseViewHolder.setText(R.id.photosCount, folder.getPhotos().size() +"");

        // The videoIco view is the selection marker here; it is visible for a selected folder and
        // removed from the layout otherwise.
        ImageView selectedIcon = (ImageView) baseViewHolder.getView(R.id.videoIco);
        selectedIcon.setVisibility(folder.selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.photo_folder_item;
    }
}
