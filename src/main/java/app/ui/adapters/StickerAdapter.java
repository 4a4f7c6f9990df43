/*
 * Shows URIs as images in rows of the item_pip layout, binding only the image view.
 */
package app.ui.adapters;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.R;
import app.ui.adapters.base.BaseQuickAdapter2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StickerAdapter extends BaseQuickAdapter2<Uri> {

    public StickerAdapter(@Nullable List<Uri> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder helper, Uri itemData) {
        // The delete button that item_pip also holds is never touched here, so it keeps the
        // visibility set in the layout file.
        ImageView image = (ImageView) helper.getView(R.id.image);
        Glide.with(image.getContext())
                .load(itemData)
                .into(image);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pip;
    }
}
