/*
 * Top menu over the image that opens the editing tools. Each button first dismisses the menu, then
 * shows a bottom panel, shows a transform popup or starts the photo picker. The filter panel is
 * built once and kept in filterPanel, so its captured bitmap and colour settings survive between
 * openings. Background and transform panels are rebuilt on every click.
 */
package app.editor.panel;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;
import com.albenix.foxcamera.view.MaterialRewImageView;

import popup.core.Editor;

public class EditMenuPanel extends Editor implements View.OnClickListener {

    public TextView filterButton;
    public TextView rotateButton;

    public MaterialRewImageView imageView;

    public EditMenuPanel(Context context, MaterialRewImageView imageView) {
        super(context);
        this.imageView = imageView;

        setBackgroundColor(context.getResources().getColor(R.color.black));

        // 为打开的菜单和关闭的菜单设置动画。
        showAnimation = createSlideAnimation(-1f, 0f);
        // Showing runs from -1 to 0 of the menu's own height, so it slides down from just above
        // into place; hiding runs the same path in reverse and ends one full height above.
        hideAnimation = createSlideAnimation(0f, -1f);
        
        this.state.setShowAnimation(showAnimation);
        this.state.setDismissAnimation(hideAnimation);
    }

    @Override
    public View createContentView() {
        // 使用自定义的布局文件作为弹窗的内容
        View view = inflate(R.layout.panel_edit_menu);

        this.filterButton = view.findViewById(R.id.bt_filter);
        this.rotateButton =  view.findViewById(R.id.bt_transform);

        view.findViewById(R.id.bt_collage).setOnClickListener(this);
        view.findViewById(R.id.bt_filter).setOnClickListener(this);
        view.findViewById(R.id.bt_transform).setOnClickListener(this);
        view.findViewById(R.id.bt_edit_bg).setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so the menu slides away even for the collage button, which shows
        // no panel.
        dismiss();
        Editor panel = null;

        switch (v.getId()) {
            case R.id.bt_filter:
                 if (null == filterPanel) {
                     filterPanel = new FilterPanel(getActivity(), imageView);
                 }
                 panel = filterPanel;
                break;
            case R.id.bt_transform:
                // TransformPanel shows itself through showPopup(), so it skips the show code below.
                new TransformPanel(getActivity(), imageView).showPopup();
                return;
            case R.id.bt_edit_bg:
                panel = new BackgroundPanel(getActivity(), imageView);
                break;

            // Leaves panel null, so only the picker is started and the show block below is
            // skipped.
            case R.id.bt_collage:
                SelectFoxPhotosActivity.startPicker(getActivity(),  1);
                break;

        }

        if (null != panel) {
            // The panel is shown with no anchor and unpositioned, the same three steps that
            // TransformPanel.showPopup() uses for itself.
            panel.setAnchor(null);
            panel.state.setPositioned(false);
            panel.show(null, false, false);
        }
    }

    public Animation showAnimation = null;
    public  Animation hideAnimation = null;

    /**
     * 缓存的滤镜面板，再次打开时复用
     */
    public FilterPanel filterPanel;

    /**
     * 创建滑动动画。
     *
     * @param fromY 从哪里开始动画，表示为自身高度的百分比。负向上指示。
     * @param toY 在自身高度的百分比中动画终止的地方。负向上指示。
     * @return 返回定义好的动画对象。
     */
    public final Animation createSlideAnimation(float fromY, float toY) {
        // Only Y moves, and both Y values are fractions of the animated view's own height, so -1
        // to 0 over 200 ms with deceleration starts fast and eases into the final place.
        Animation animation = new  TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

}
