package app.editor.panel;

import com.albenix.foxcamera.view.ColorRetPicker;

/**
 * Forwards every color the picker reports straight to the panel, so the background follows the
 * picker live.
 */
public class BackgroundColorListener implements ColorRetPicker.OnColorChangedListener {
    public final BackgroundPanel panel;

    @Override
    public void onColorChanged(int color) {
        panel.applyColor(color);
    }

    public BackgroundColorListener(BackgroundPanel panel) {
        this.panel = panel;
    }

}
