/*
 * Binds media links into item_pip rows: Glide loads each link's URI into the image, and the delete
 * button shows only while the link is selected.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.R;
import app.model.MediaLink;
import app.ui.adapters.base.BaseQuickAdapter2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PipAdapter extends BaseQuickAdapter2<MediaLink> {

    public PipAdapter(@Nullable List<MediaLink> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder helper, MediaLink itemData) {
        ImageView image = (ImageView) helper.getView(R.id.image);
        ImageView erase = (ImageView) helper.getView(R.id.btnDelete);
        Glide.with(erase.getContext())
                .load(itemData.uri)
                .into(image);
        // Set on every bind in both directions, so a recycled row never keeps the previous item's
        // visibility.
        erase.setVisibility(itemData.selected ? View.VISIBLE :View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_pip;
    }
}
