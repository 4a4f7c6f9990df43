/*
 * Binds media links into frame tiles: each row is sized from the screen width, shows the item's
 * image through Glide and reveals its delete button only while the item is selected.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.R;
import app.model.MediaLink;
import app.ui.adapters.base.BaseQuickAdapter2;
import app.util.EditorUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FrameAdapter extends BaseQuickAdapter2<MediaLink> {

    public FrameAdapter(@Nullable List<MediaLink> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder helper, MediaLink itemData) {
        FrameLayout layout = (FrameLayout) helper.getView(R.id.container);
        // Height is half the screen width scaled by 1425/1050; for a 1080 px screen, 540 / 1050 *
        // 1425 ≈ 732.86, which the int cast truncates to 732.
        int containerHeight = (int)
                (EditorUtils.getScreenWidth() / 2.0F / 1050.0F * 1425.0F);
        layout.getLayoutParams().height = containerHeight;
        ImageView image = (ImageView) helper.getView(R.id.image);
        ImageView erase = (ImageView) helper.getView(R.id.btnDelete);
        Glide.with(erase.getContext())
                .load(itemData.uri)
                .into(image);
        erase.setVisibility(itemData.selected ? View.VISIBLE :View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_frame;
    }
}
