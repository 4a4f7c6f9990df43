package app.editor.panel;

import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * Recolors the input text live so the user sees the color that the sticker will get.
 */
public class TextColorListener implements ColorPicker.OnColorChangedListener {
    public final TextStickerPanel panel;

    public TextColorListener(TextStickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onColorChanged(int color) {
        // editText is filled in createContentView(), so this relies on the panel's view having been
        // built.
        panel.editText.setTextColor(color);
    }
}
