package com.albenix.foxcamera.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.view.FoxTitleBar;

import app.edit.task.TitleBarBackListener;
import app.util.AppManager;

/**
 * Every screen: inflates getLayoutId(), binds its views, reads its intent in handleIntent and sets
 * itself up in initData. The screen is on the AppManager stack while it exists.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The layout's title bar (id titleBar), null when the layout has none.
     */
    public FoxTitleBar titleBar;
    public View contentView;
    /**
     * Main-looper handler, so posted tasks run on the UI thread whichever thread posts them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed here and removed in onDestroy, so the stack holds the existing screens in the
        // order they were created.
        AppManager.getInstance().activities.push(this);
        // Inflated with no parent: the root's own layout attributes are dropped and setContentView
        // fills the window.
        contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(contentView);
        // Binding must follow setContentView and come before initData, which uses the bound views.
        ButterKnife.bind(this);
        titleBar = findViewById(R.id.titleBar);
        if (titleBar != null) {
            titleBar.setOnBackListener(new TitleBarBackListener(this));
        }
        // handleIntent runs before initData, so fields read from the intent are set when setup
        // starts.
        handleIntent(getIntent());
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().activities.remove(this);
        // Dismissed so its window does not outlive the screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void handleIntent(Intent intent) {
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public Context getContext() {
        return this;
    }

    public Handler getHandler() {
        return handler;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * The activity's one loading dialog, made on first use.
     */
    public static Dialog getLoadingDialog(BaseActivity activity) {
        // Not cancelable, so back and outside taps do not close it; only dismiss does.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new Dialog(activity);
            activity.loadingDialog.setCancelable(false);
            activity.loadingDialog.setContentView(new ProgressBar(activity));
        }
        return activity.loadingDialog;
    }
}
