/*
 * Bottom panel that recolours the area behind the edited image. The colour wheel and the two fixed
 * buttons all end in applyColor, which paints the image view's parent rather than the image
 * itself. The constructor wires up the picker after super(context) has built the content view.
 */
package app.editor.panel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.albenix.foxcamera.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.albenix.foxcamera.view.MaterialRewImageView;

public class BackgroundPanel extends BasePanel implements View.OnClickListener {

    public ColorPicker colorPicker;

    public MaterialRewImageView imageView;

    public BackgroundPanel(Context context, MaterialRewImageView imageView) {
        super(context);
        this.imageView = imageView;

        // 整个组件的偏移位置，设置为底部
        setGravity(Gravity.BOTTOM);

        setBackgroundColor(context.getResources().getColor(R.color.black));

        // 禁用掉显示最初颜色
        colorPicker.setShowOldCenterColor(false);

        // 设置颜色的回调
        colorPicker.setOnColorChangedListener(new BackgroundColorListener(this));
    }

    @Override
    public View createContentView() {
        // 使用自定义的布局文件作为弹窗的内容
        View view = inflate(R.layout.panel_background);

        // colorPicker is assigned only here, yet the constructor calls it straight after
        // super(context), so that constructor relies on this method having run by then.
        colorPicker = view.findViewById(R.id.colorPicker);

        view.findViewById(R.id.bt_white).setOnClickListener(this);
        view.findViewById(R.id.bt_black).setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Both buttons map to fixed opaque colors.
        int color;
        switch (v.getId()) {
            case R.id.bt_white:
                color = Color.WHITE;
                break;
            case R.id.bt_black:
                color = Color.BLACK;
                break;
            default:
                // A click from any other view leaves the background unchanged.
                return;
        }
        applyColor(color);
    }

    /**
     * 应用背景颜色
     *
     * @param color 要应用的颜色值
     */
    public final void applyColor(int color) {
        ((View) imageView.getParent()).setBackgroundColor(color);
    }
}
