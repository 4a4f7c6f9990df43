package app.editor.panel;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albenix.foxcamera.ui.PhotoFoxFrameActivity;

/**
 * Single selection in the frame grid: exactly one item has selected set to true.
 */
public class PhotoFrameItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PhotoFramePanel panel;

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // 已经选中时不再处理
        // Clicking the item already selected does nothing, which avoids a redraw and reloading the
        // frame.
        if(panel.items.get(position).selected) return;
        Activity activity = panel.getActivity();

        // 只选中当前点击的一项
        for(int i=0;i<panel.items.size();i++) {
            if(position==i) {
                panel.items.get(i).selected = true;
            }
            else {
                panel.items.get(i).selected = false;
            }

        }

        // The whole list is refreshed because the item selected before could be any row.
        baseQuickAdapter.notifyDataSetChanged();

        // 切换相框
        if(activity instanceof PhotoFoxFrameActivity) {
            ((PhotoFoxFrameActivity) activity).loadFrame(position);
        }
    }

    public PhotoFrameItemClickListener(PhotoFramePanel panel) {
        this.panel = panel;
    }
}
