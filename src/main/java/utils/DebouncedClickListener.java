/*
 * Drops a click that comes less than one second after the last accepted click and passes every
 * other click to onSingleClick, which subclasses implement.
 */
package utils;

import android.view.View;

//防抖动点击监听
public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * This field is static, so the one-second window is shared by every instance: a click on one
     * view blocks clicks on any other view that uses this class.
     */
    private static long lastClickTime = 0;
    private static final long DEBOUNCE_INTERVAL = 1000; // 1秒间隔

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        
        if (currentTime - lastClickTime < DEBOUNCE_INTERVAL) {
            // 点击间隔不足1秒，忽略
            return;
        }
        
        lastClickTime = currentTime;
        onSingleClick(v);
    }

    /**
     * 子类实现此方法来处理点击事件
     * @param v 被点击的View
     */
    public abstract void onSingleClick(View v);
}
