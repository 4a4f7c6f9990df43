/*
 * Bottom grid of picture-in-picture styles taken from the pips/top asset folder, three per row,
 * with the first style preselected. PipItemClickListener handles clicks and works on the same
 * items list.
 */
package app.editor.panel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.foxcamera.R;

import app.ui.adapters.PipAdapter;
import app.model.MediaLink;
import app.util.EditorUtils;

import java.util.ArrayList;
import java.util.List;

public class PipPanel extends BasePanel {
    public RecyclerView recyclerView;

    public List<MediaLink> items;

    public PipAdapter adapter;

    public PipPanel(Context context) {
        super(context);

        // 整个组件的偏移位置，设置为底部
        setGravity(Gravity.BOTTOM);

        setBackgroundColor(context.getResources().getColor(R.color.white));

        items = new ArrayList<>();

        try {
            // Each asset name becomes a URI under pips/top/. If listing throws, items stays empty
            // and the get(0) below throws, so the folder must hold at least one file.
            String[] pips = getActivity().getAssets().list("pips/top");
            for (String name : pips) {
                MediaLink pip = new MediaLink();
                pip.uri = EditorUtils.getAssetUri("pips/top/" + name);
                items.add(pip);
            }
        } catch (Exception e) {
            // 显示异常信息
            e.printStackTrace();
        }

        // 默认选中第一个
        items.get(0).selected = true;

        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));

        // 设置网格布局
        int spanCount = 3;
        // Three columns in the grid whose height createContentView() fixes at 40% of the screen.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));

        adapter = new PipAdapter(items);
        recyclerView.setAdapter(adapter);

        // 点击时的回调事件
        adapter.onItemClickListener = new PipItemClickListener(this);
    }

    @Override
    public View createContentView() {
        // 使用自定义的布局文件作为弹窗的内容
        View view = inflate(R.layout.panel_fox_list);
        // recyclerView is assigned only here, yet the constructor calls it straight after
        // super(context), so the constructor depends on this method running first.
        recyclerView = view.findViewById(R.id.recycler_view);

        // 仅仅显示屏幕高度的40%
        int paneHeight = (int) (EditorUtils.getScreenHeight() * 0.4F);
        // The cast assumes a FrameLayout parent. Example: a 1600 px screen gives a 640 px grid.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.height = paneHeight;

        return view;
    }
}
