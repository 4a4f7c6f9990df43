/*
 * Shows image URIs in a list and marks one row with a selection frame, chosen by comparing each
 * row's adapter position with selectedPosition.
 */
package app.ui.adapters;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.R;
import app.ui.adapters.base.BaseQuickAdapter2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageItemAdapter extends BaseQuickAdapter2<Uri> {

    /**
     * Starts at 0, so the first row is framed until this changes; assigning it alone does not
     * redraw rows already bound.
     */
    public int selectedPosition;

    public ImageItemAdapter(@Nullable List<Uri> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder helper, Uri itemData) {
        ImageView image = (ImageView) helper.getView(R.id.itemImage);
        FrameLayout bg = (FrameLayout) helper.getView(R.id.selectedFrame);
        Glide.with(bg.getContext())
                .load(itemData)
                 .into(image);
        // Recomputed on every bind, so a recycled view drops a stale frame.
        bg.setVisibility(selectedPosition == helper.getAdapterPosition()
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_image_item;
    }
}
