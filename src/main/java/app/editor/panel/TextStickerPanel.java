/*
 * Bottom panel for typing a text sticker. The colour wheel recolours the input's text as the user
 * picks, and OK adds a sticker with that text and colour to stickerRoot, then closes the panel.
 */
package app.editor.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.albenix.foxcamera.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.albenix.foxcamera.view.StickerReoRootView;

import app.util.EditorUtils;
import app.util.ToastUtil;

public class TextStickerPanel extends BasePanel implements View.OnClickListener {

    public StickerReoRootView stickerRoot;

    /**
     * 输入文本
     */
    public EditText editText;

    /**
     * 颜色选择器
     */
    public ColorPicker colorPicker;

    public TextStickerPanel(Context context, StickerReoRootView stickerRoot) {
        super(context);
        this.stickerRoot = stickerRoot;

        // 组件显示位置
        setGravity(Gravity.BOTTOM);

        setBackgroundColor(context.getResources().getColor(R.color.white));

        // 禁用掉显示最初颜色
        colorPicker.setShowOldCenterColor(false);

        // 设置颜色的回调
        colorPicker.setOnColorChangedListener(new TextColorListener(this));
    }

    @Override
    public View createContentView() {
        // 使用自定义的布局文件作为弹窗的内容
        View view = inflate(R.layout.panel_sticker_text);

        editText = view.findViewById(R.id.editText);
        // colorPicker is assigned only here, yet the constructor uses it straight after
        // super(context), so it depends on this method running first.
        colorPicker = view.findViewById(R.id.colorPicker);

        view.findViewById(R.id.bt_ok).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {

        // The text is trimmed first, so input of only spaces counts as empty: the toast shows and
        // the panel stays open.
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.show("Please enter text");
            return;
        }

        // The colour is read back from the input itself, where TextColorListener stored the last
        // colour picked.
        EditorUtils.addStickerText(getActivity(), stickerRoot, text, editText.getCurrentTextColor());

        dismiss(true);
    }
}
