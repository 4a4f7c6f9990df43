/*
 * Forwards each colour picked on the wheel to BackgroundPanel.applyColor, so the background
 * changes live while the user drags.
 */
package app.editor.panel;

import com.larswerkman.holocolorpicker.ColorPicker;

public class BackgroundColorListener implements ColorPicker.OnColorChangedListener {
    public final BackgroundPanel panel;

    @Override
    public void onColorChanged(int color) {
        panel.applyColor(color);
    }

    public BackgroundColorListener(BackgroundPanel panel) {
        this.panel = panel;
    }

}
