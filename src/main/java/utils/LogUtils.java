/*
 * Logging wrappers that write to android.util.Log only while debugEnabled is true. The variants
 * without a tag use the fixed tag "way".
 */
package utils;

import android.util.Log;

public class LogUtils
{
    /**
     * Public and mutable, so any code can switch logging on or off at run time. It starts false,
     * so nothing is logged until something sets it.
     */
    public static boolean debugEnabled = false;

    /**
     * Throws so that even reflective construction fails. The class is used only through its static
     * methods.
     */
    private  LogUtils() {
        /* Protect from instances. */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    //打印信息
    public static void logInfo(String msg) {
        if (debugEnabled) {
            Log.i("way", msg);
        }
    }

    //打印信息
    public static void logInfoTag(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
    }

    //打印debug信息
    public static void logDebug(String msg) {
        if (debugEnabled) {
            Log.d("way", msg);
        }
    }

    public static void logDebugTag(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    //打印错误信息
    public static void logError(String msg) {
        if (debugEnabled) {
            Log.e("way", msg);
        }
    }

    //打印错误信息
    public static void logErrorTag(String tag, String errorMsg) {
        if (debugEnabled) {
            Log.e(tag, errorMsg);
        }
    }
}
