/*
 * Keeps exactly one picture-in-picture style selected in PipPanel's grid and asks a PipFoxActivity
 * host to load the style at the clicked position.
 */
package app.editor.panel;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albenix.foxcamera.ui.PipFoxActivity;

public class PipItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PipPanel panel;

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // 已经选中时不再处理
        // A second click on the current style is ignored.
        if(panel.items.get(position).selected) return;
        Activity activity = panel.getActivity();

        // 只选中当前点击的一项
        for(int i=0;i<panel.items.size();i++) {
            // Every row's flag is rewritten, so the old selection is cleared: clicking item 2
            // after item 0 leaves only item 2 true.
            if(position==i) {
                panel.items.get(i).selected = true;
            }
            else {
                panel.items.get(i).selected = false;
            }

        }

        // A full refresh redraws both the old and the new selected rows.
        baseQuickAdapter.notifyDataSetChanged();

        // 切换画中画样式
        if(activity instanceof PipFoxActivity) {
            ((PipFoxActivity) activity).loadPip(position);
        }
    }

    public PipItemClickListener(PipPanel panel) {
        this.panel = panel;
    }
}
