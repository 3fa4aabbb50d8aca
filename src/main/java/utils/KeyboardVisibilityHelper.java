/*
 * Detects the soft keyboard showing or hiding by measuring the visible display frame of an
 * activity's decor view on every global layout pass. A drop in visible height of more than 200
 * pixels counts as shown, and a rise of more than 200 counts as hidden. The listener receives the
 * size of the change. attach builds a helper and sets its listener. The helper stays reachable
 * through the layout listener it registers, and nothing here removes that listener.
 */
package utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityHelper {
    private View rootView;
    private KeyboardListener listener;
    /**
     * 0 means no height has been recorded yet. The first layout pass only records it.
     */
    int previousHeight;

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden(int keyboardHeight);
    }

    public KeyboardVisibilityHelper(Activity activity) {
        // 获取窗口最顶层的View
        rootView = activity.getWindow().getDecorView();
       
        
        // 添加全局布局监听器
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 计算可见区域的高度
                Rect rectInWindow = new Rect();
                // The anonymous listener reaches the root view and the listener field through the
                // static package-private accessors below.
                getRootView(KeyboardVisibilityHelper.this).getWindowVisibleDisplayFrame(rectInWindow);
                int rootViewVisibleHeight = rectInWindow.height();

                // 如果是第一次监听，记录当前高度
                if (previousHeight == 0) {
                    previousHeight = rootViewVisibleHeight;
                    return;
                }

                // 如果高度没有变化，不做处理
                if (previousHeight == rootViewVisibleHeight) {
                    return;
                }

                // 判断键盘是显示还是隐藏
                // 键盘弹出时，可见区域的高度会变小
                if (previousHeight - rootViewVisibleHeight > 200) { // 高度变化超过200才处理
                    // 键盘弹出
                    if (getListener(KeyboardVisibilityHelper.this) != null) {
                        getListener(KeyboardVisibilityHelper.this).onKeyboardShown(previousHeight - rootViewVisibleHeight);
                    }
                    // The baseline moves only when a change passes 200. Smaller changes are
                    // ignored. For example, 1800 to 1100 reports shown(700) and sets the baseline
                    // to 1100; a later move to 1000 reports nothing and the baseline stays 1100.
                    previousHeight = rootViewVisibleHeight;
                } else if (rootViewVisibleHeight - previousHeight > 200) {
                    // 键盘隐藏
                    if (getListener(KeyboardVisibilityHelper.this) != null) {
                        getListener(KeyboardVisibilityHelper.this).onKeyboardHidden(rootViewVisibleHeight - previousHeight);
                    }
                    previousHeight = rootViewVisibleHeight;
                }
            }
        });
    }

    /**
     * The listener may be null, since the layout callback checks for it before every call.
     */
    public static void attach(Activity activity, KeyboardListener listener) {
        KeyboardVisibilityHelper helper = new KeyboardVisibilityHelper(activity);
        helper.setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    static KeyboardListener getListener(KeyboardVisibilityHelper x0) {
        return x0.listener;
    }

    static View getRootView(KeyboardVisibilityHelper x0) {
        return x0.rootView;
    }
}
