/*
 * Shows short messages through one custom toast view, inflated once in init, which must run before
 * show. Calls from any thread are handed to the main looper. Each new toast cancels the previous
 * one, so messages replace each other instead of queuing.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.albenix.foxcamera.R;

public class ToastUtil {

    public static String label;
    public static boolean debug = false;
    public static int offset = 0;
    public static Toast toast;
    public static Context context;
    public static View toastView;
    public static TextView messageView;

    public static void init(Context context) {
        ToastUtil.context = context;
        label = "gty";
        offset = 65;
        debug = false;
        toastView = View.inflate(ToastUtil.context, R.layout.app_toast_custom, null);
        messageView = toastView.findViewById(R.id.toast_custom_message);
    }

    public static void show(CharSequence message) {
        // Off the main thread, the same call is posted to the main looper, which owns the toast
        // view.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The shared custom view's text is set here because setView below replaces the toast's
            // default text view.
            messageView.setText(message);
            showToast(message, Toast.LENGTH_SHORT);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(message));
        }
    }

    public static void showToast(CharSequence message, int duration) {
        // A null message is dropped before the earlier toast is cancelled, so that toast stays on
        // screen.
        if (message == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.BOTTOM, 0, EditorUtils.dpToPx(50));
        toast.setView(toastView);
        toast.show();
    }
}
