/*
 * Builds a header bar from an inflated layout that holds a status-bar spacer, a title, a content
 * area, a background root and a back button. The constructor sizes the spacer to the system status
 * bar height. That height is looked up once through reflection and kept in the shared
 * EditorUtils.statusBarHeight, so later bars reuse it. Callers can then set the title, background
 * colour, content visibility and back listener, and a tap on the back button finishes the activity
 * held by that listener.
 */
package com.albenix.foxcamera.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albenix.foxcamera.R;

import app.edit.task.TitleBarBackListener;
import app.util.EditorUtils;

public class FoxTitleBar extends LinearLayout implements View.OnClickListener {

    public TextView titleView;
    public View statusBarView;
    public RelativeLayout contentLayout;
    public LinearLayout backgroundLayout;

    public OnBackListener backListener;
    public short code;
    public boolean debugEnabled;
    public String label;
    public int level;

    public FoxTitleBar(Context context) {
        this(context, null);
    }

    public FoxTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoxTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views to the bar, so the
        // findViewById lookups below search its own children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_material_header, this);
        this.statusBarView = rootView.findViewById(R.id.view_status_bar);
        this.titleView = rootView.findViewById(R.id.text_title);
        this.contentLayout = rootView.findViewById(R.id.layout_content);
        this.backgroundLayout = rootView.findViewById(R.id.layout_root);
        rootView.findViewById(R.id.image_back).setOnClickListener(this);
        // From API 19 the spacer is shown at status-bar height; on older versions it is set to
        // GONE and takes no space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LayoutParams layoutParams = (LayoutParams)this.statusBarView.getLayoutParams();
            // 通过反射读取系统状态栏高度并缓存
            if (EditorUtils.statusBarHeight == 0) {
                // If the lookup throws, the stack trace is printed and the cached height stays 0,
                // so this spacer gets zero height and the next bar that is built tries again.
                try {
                    Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                    Object dimen = dimenClass.newInstance();
                    int resId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
                    // The resource id is resolved through the resources of EditorUtils.appContext,
                    // not through this view's own context.
                    EditorUtils.statusBarHeight = EditorUtils.appContext.getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            layoutParams.height = EditorUtils.statusBarHeight;
            this.statusBarView.setVisibility(View.VISIBLE);
        } else {
            this.statusBarView.setVisibility(View.GONE);
        }
        label = "ty";
        level = 11;
        code = 52;
        debugEnabled = false;
    }

    public void hideContent() {
        this.contentLayout.setVisibility(GONE);
    }

    public void setBg(int color) {
        this.backgroundLayout.setBackgroundColor(color);
    }

    public void setOnBackListener(OnBackListener listener) {
        this.backListener = listener;
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.image_back) {
            // With no listener set, the tap does nothing; otherwise the listener is cast to
            // TitleBarBackListener and the activity it holds is finished.
            if(this.backListener != null) {
                ((TitleBarBackListener)this.backListener).activity.finish();
            }

        }
    }

    /**
     * Declares no methods and only serves as the type accepted by setOnBackListener.
     */
    public interface OnBackListener {
    }
}
