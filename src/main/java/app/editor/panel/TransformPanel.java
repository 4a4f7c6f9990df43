/*
 * Bottom panel with two seek bars that rotate and scale one target view. showPopup() shows the
 * panel, then loads the target's current rotation and scale into the bars. While a drag is in
 * progress, each progress change is written straight back to the target.
 */
package app.editor.panel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.albenix.foxcamera.R;

public class TransformPanel extends BasePanel implements SeekBar.OnSeekBarChangeListener {
    /**
     * Both bars share this flag. onStartTrackingTouch sets it and onStopTrackingTouch clears it.
     */
    public boolean dragging;
    public View target;

    public AppCompatSeekBar rotateBar;

    public AppCompatSeekBar scaleBar;

    public TransformPanel(Context context, View target) {
        super(context);

        // 整个组件的偏移位置，设置为底部
        setGravity(Gravity.BOTTOM);

        setBackgroundColor(context.getResources().getColor(R.color.black));

        rotateBar.setOnSeekBarChangeListener(this);
        scaleBar.setOnSeekBarChangeListener(this);

        this.target = target;
    }

    @Override
    public View createContentView() {
        View view = inflate(R.layout.panel_sticker_transform);

        rotateBar = view.findViewById(R.id.rotate);
        scaleBar = view.findViewById(R.id.scale);

        return view;
    }

    @Override
    public void showPopup() {
        setAnchor(null);
        state.setPositioned(false);
        show(null, false, false);

        // 显示时，对齐当前的seekbar
        try {
            // Rotation is shifted by 180, so -180..180 degrees maps to progress 0..360: -30 gives
            // 150. The int cast drops fractions, so 45.7 becomes 225.
            rotateBar.setProgress((int) target.getRotation() + 180);
            // Scale is stored in tenths, so a scaleX of 1.5 gives 15.
            scaleBar.setProgress((int) (target.getScaleX() * 10f));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Only changes made by the user's drag are applied; the setProgress calls in showPopup()
        // must not move the target.
        if(!dragging) return;

        try {
            switch (seekBar.getId()) {
                case R.id.rotate:

                    // 角度旋转
                    target.setRotation(progress - 180);
                    break;
                case R.id.scale:

                    // 调整图片大小
                    float scale =  progress * 1f/10f;
                    // Progress 15 gives 1.5. Progress 0 would give scale 0 and make the view
                    // vanish, so it is raised to 0.1.
                    if(scale<0.1) scale = 0.1f;
                    target.setScaleX(scale);
                    target.setScaleY(scale);

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        dragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        dragging = false;
    }
}
