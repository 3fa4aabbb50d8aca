/*
 * Wraps an android.os.Handler and exposes only sending and removal. When built with a callback,
 * the inner handler reaches that callback through a WeakReference while this object holds the
 * strong one. The callback therefore lives as long as whoever owns this WeakHandler keeps it. The
 * single-argument Looper constructor sets no callback.
 */
package utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler whose queued messages reach the callback only through a weak reference: the callback
 * is held strongly by this object (and so by the screen that owns it), so a pending message does
 * not keep a finished screen alive.
 */
public class WeakHandler {
    private final Handler handler;
    private Handler.Callback callback;

    public WeakHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public WeakHandler(Handler.Callback callback) {
        // Looper.myLooper() is null on a thread without a looper, so construct this form on a
        // thread that has one, such as the main thread.
        this(Looper.myLooper(), callback);
    }

    public WeakHandler(Looper looper, Handler.Callback callback) {
        final WeakReference<Handler.Callback> ref = new WeakReference<>(callback);
        handler = new Handler(looper, msg -> {
            Handler.Callback target = ref.get();
            // Once the callback has been collected, messages still queued are reported as not
            // handled and go nowhere.
            return target != null && target.handleMessage(msg);
        });
        // This strong reference keeps the weakly held callback alive for as long as this object
        // lives.
        this.callback = callback;
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public void removeCallbacksAndMessages(Object token) {
        // Passing null removes every pending message and runnable queued on this handler.
        handler.removeCallbacksAndMessages(token);
    }
}
