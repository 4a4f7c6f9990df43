/*
 * Passes the URI at the clicked grid position in StickerPanel.uris to loadSticker, which adds the
 * sticker once Glide has decoded it.
 */
package app.editor.panel;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class StickerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final StickerPanel panel;

    public StickerItemClickListener(StickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        panel.loadSticker(panel.uris.get(position));
    }
}
