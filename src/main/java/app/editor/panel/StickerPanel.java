/*
 * Bottom grid of sticker images from the sticker asset folder. Picking one loads the asset with
 * Glide as a bitmap and adds it to stickerRoot through GlideBitmapListener and
 * ApplyBitmapRunnable. There is no selection state, unlike the frame and pip panels, so each click
 * adds another sticker.
 */
package app.editor.panel;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.foxcamera.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albenix.foxcamera.view.StickerReoRootView;

import app.ui.adapters.StickerAdapter;
import app.util.EditorUtils;

import java.util.ArrayList;
import java.util.List;

public class StickerPanel extends BasePanel {

    public RecyclerView recyclerView;

    public StickerReoRootView stickerRoot;

    public List<Uri> uris;

    public StickerAdapter adapter;

    public StickerPanel(Context context, StickerReoRootView stickerRoot) {
        super(context);
        this.stickerRoot = stickerRoot;

        // 整个组件的偏移位置，设置为底部
        setGravity(Gravity.BOTTOM);

        setBackgroundColor(context.getResources().getColor(R.color.white));

        uris = new ArrayList<>();

        try {
            // Each asset name becomes a URI under sticker/. If listing throws, uris stays empty
            // and the grid shows nothing.
            String[] stickers = getActivity().getAssets().list("sticker");
            for (String name : stickers) {
                uris.add(EditorUtils.getAssetUri("sticker/" + name));
            }
        } catch (Exception e) {
            // 显示异常信息
            e.printStackTrace();
        }

        // 设置间隔的大小
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));

        // 设置网格布局
        int spanCount = 4;
        // Four columns; the height comes from createContentView().
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));

        // The adapter shares uris, so positions from StickerItemClickListener index the same list.
        adapter = new StickerAdapter(uris);
        recyclerView.setAdapter(adapter);

        // 点击时的回调事件
        adapter.onItemClickListener = new StickerItemClickListener(this);
    }

    @Override
    public View createContentView() {
        // 使用自定义的布局文件作为弹窗的内容
        View view = inflate(R.layout.panel_fox_list);
        // recyclerView is assigned only here, while the constructor uses it right after
        // super(context).
        recyclerView = view.findViewById(R.id.recycler_view);

        // 仅仅显示屏幕高度的40%
        int paneHeight = (int) (EditorUtils.getScreenHeight() * 0.4F);
        // Example: a 1920 px tall screen gives (int)(1920 * 0.4) = 768 px.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        params.height = paneHeight;

        return view;
    }

    // 忽略返回值检查
    @SuppressLint("CheckResult")
    public final void loadSticker(Uri uri) {

        // A null URI returns before any Glide work starts.
        if(uri==null) return;

        try {
            // The return values of load and listener are ignored, so this relies on those calls
            // changing builder itself. submit() starts the load at the image's original size, and
            // the result arrives only through GlideBitmapListener.
            RequestBuilder<Bitmap> builder = Glide.with(getActivity()).asBitmap();
            builder.load(uri);
            builder.listener(new GlideBitmapListener(this));
            builder.submit();

        } catch (Exception e) {
            // 显示异常信息
            e.printStackTrace();
        }
    }
}
