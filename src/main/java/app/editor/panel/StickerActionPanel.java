/*
 * Popup of actions for one sticker view on the sticker root. Copy adds a new sticker made from the
 * target's bitmap, or from its text and text colour. Delete removes the target from its parent.
 * Transform opens a TransformPanel on it. The popup is dismissed before any action runs.
 */
package app.editor.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.util.BitmapUtil;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.view.StickerReoRootView;

import app.util.EditorUtils;
import popup.core.Editor;

public class StickerActionPanel extends Editor implements View.OnClickListener {
    public View target;

    public StickerActionPanel(Context context, View target) {
        super(context);
        this.target = target;

        setBackgroundColor(context.getResources().getColor(R.color.black));
    }

    @Override
    public View createContentView() {
        View view = inflate(R.layout.panel_sticker_action);

        view.findViewById(R.id.bt_copy).setOnClickListener(this);
        view.findViewById(R.id.bt_delete).setOnClickListener(this);
        view.findViewById(R.id.bt_transform).setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {

        // 先关闭贴图的操作界面
        dismiss(true);

        switch (v.getId()) {
            case R.id.bt_copy:
                // The cast assumes the target sits directly in a StickerReoRootView. A target
                // already removed has no parent, so copying is skipped.
                StickerReoRootView stickerRoot = (StickerReoRootView) target.getParent();
                if(stickerRoot==null) break;

                // 当前使用的是图片贴图应用复制操作
                if(target instanceof ImageView) {
                    EditorUtils.addStickerImage(getActivity(), stickerRoot, BitmapUtil.getImageBitmap((ImageView) target));
                }
                else if(target instanceof TextView) {
                    // Only the text and its current colour are carried over; addStickerText builds
                    // a fresh sticker from them.
                    TextView textView = (TextView) target;
                    String text = textView.getText().toString();
                    int color = textView.getCurrentTextColor();
                    EditorUtils.addStickerText(getActivity(), stickerRoot, text, color);
                }

                break;
            case R.id.bt_delete:
                // 获取父容器，执行删除操作
                ViewGroup parent = (ViewGroup) target.getParent();
                // A null parent means the sticker is already gone, so a second delete does
                // nothing.
                if(parent==null) break;
                parent.removeView(target);
                break;
            case R.id.bt_transform:

                // 显示变换操作菜单
                new TransformPanel(getActivity(), target).showPopup();

                break;
        }
    }
}
