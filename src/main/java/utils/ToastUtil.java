/*
 * Shows centered, short toasts with a custom layout, reusing one Toast and one inflated view held
 * in static fields. initView inflates the layout and finds the icon and the text view. show and
 * showWithIcon create these objects on first use, and cancel hides the toast and drops all four
 * references so that the next call starts over.
 */
package utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinono.eurasian.R;

public class ToastUtil {
    /**
     * The views and the Toast are built with the Context of the first call after a cancel, and
     * later calls reuse them whatever Context those calls pass.
     */
    private static Toast toast;
    private static View toastView;
    private static TextView titleView;
    private static ImageView iconView;

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (toastView != null) {
            toastView = null;
        }
        if (titleView != null) {
            titleView = null;
        }
        if (iconView != null) {
            iconView = null;
        }
    }

    public static void initView(Context context) {
        toastView = LayoutInflater.from(context).inflate(R.layout.toast, null);
        iconView = toastView.findViewById(R.id.icon);
        titleView = toastView.findViewById(R.id.tv);
    }

    public static void show(Context context, String msg) {
        if (toastView == null) {
            initView(context);
        }
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        titleView.setText("" + msg);
        // Hides the icon because the shared view may still show it from an earlier showWithIcon
        // call.
        iconView.setVisibility(View.GONE);
        // Gravity, duration and view are set only when a new Toast is created.
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
        }
        toast.show();
    }

    public static void showWithIcon(Context context, String msg, boolean isSuccess) {
        if (toastView == null) {
            initView(context);
        }
        // The icon shows only for success; a failure shows the text alone.
        iconView.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        titleView.setText("" + msg);
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastView);
        }

        toast.show();
    }
}
