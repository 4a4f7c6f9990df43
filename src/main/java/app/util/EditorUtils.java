/*
 * Static helpers for the image editor. They provide a shared thread pool, dp and screen-size
 * conversions, asset URIs, image and text stickers centred in a sticker root view, and file
 * sharing. setAppContext must run before dpToPx or either screen-size method, because they read
 * the stored context directly. The sticker and share helpers catch and print any exception, so a
 * failure leaves the views unchanged.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.albenix.foxcamera.view.StickerImageView;
import com.albenix.foxcamera.view.StickerReoRootView;
import com.albenix.foxcamera.view.StickerTextView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EditorUtils {

    public static String tag;
    public static int state;
    /**
     * Fixed pool of ten threads for background image work; tasks beyond ten wait in its queue.
     */
    public static ExecutorService imageExecutor = Executors.newFixedThreadPool(10);
    public static int countUp = 0;
    public static int countDown = 0;
    public static Context appContext;
    /**
     * Status bar height in pixels, read once by the first title bar.
     */
    public static int statusBarHeight;

    public static void setAppContext(Context appContext) {
        EditorUtils.appContext = appContext;
    }

    /**
     * 从Asset目录获取文件
     */
    public static final Uri getAssetUri(String name) {
        return TextUtils.isEmpty(name) ? null : Uri.parse("file:///android_asset/" + name);
    }

    /**
     * 添加Sticker图片
     */
    public static final void addStickerImage(Context context, StickerReoRootView stickerReoRootView,
                                             Bitmap bitmap) {
        // Any null argument returns without adding a view.
        if (context == null || stickerReoRootView == null || bitmap == null) {
            return;
        }
        try {
            int defaultSize = dpToPx(100);
            StickerImageView imageView = new StickerImageView(context);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            FrameLayout.LayoutParams layoutParams;
            // Both sides under 100dp give a 100dp square, and both sides at least the screen width
            // give a screen-width square. Anything else keeps the bitmap's pixel size. At density
            // 2 (200px) on a 1080px screen, 150x150 becomes 200x200, 1200x1500 becomes 1080x1080,
            // and 300x1500 stays 300x1500.
            if (width < defaultSize && height < defaultSize) {
                layoutParams = new FrameLayout.LayoutParams(defaultSize, defaultSize);
            } else if (width >= getScreenWidth() && height >= getScreenWidth()) {
                layoutParams =
                        new FrameLayout.LayoutParams(getScreenWidth(), getScreenWidth());
            } else {
                layoutParams = new FrameLayout.LayoutParams(width, height);
            }
            layoutParams.gravity = Gravity.CENTER;
            imageView.setImageBitmap(bitmap);
            stickerReoRootView.addView(imageView, layoutParams);
            // bringToFront moves the new sticker above any earlier children of the root view.
            imageView.bringToFront();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static final void addStickerText(Context context, StickerReoRootView stickerReoRootView,
                                            String text, int textColor) {
        try {
            // A null context or view, or null or empty text, adds nothing.
            if (context == null || stickerReoRootView == null || TextUtils.isEmpty(text)) {
                return;
            }
            StickerTextView stickerTextView = new StickerTextView(context);
            stickerTextView.setText(text);
            stickerTextView.setTextColor(textColor);
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            int paddingSize = dpToPx(10);
            // Horizontal padding is twice the vertical padding: 20dp left and right, 10dp top and
            // bottom.
            stickerTextView.setPadding(paddingSize + paddingSize, paddingSize, paddingSize + paddingSize,
                    paddingSize);
            layoutParams.gravity = Gravity.CENTER;
            stickerReoRootView.addView(stickerTextView, layoutParams);
            stickerTextView.bringToFront();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 分享图片
     */
    public static final void shareImage(Context context, File file) {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(shareIntent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static int dpToPx(float dp) {
        countUp++;
        countDown--;
        tag = "oiy";
        // Multiplies by the display density and adds 0.5 before truncating, which rounds to the
        // nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * appContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) appContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Height shared by the bottom panels: 40% of the screen, as their lists are.
     */
    public static int getPanelHeight() {
        // A 2000px tall screen gives 800; the cast drops any fraction.
        return (int) (getScreenHeight() * 0.4F);
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) appContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

}
