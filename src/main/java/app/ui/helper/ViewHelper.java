/*
 * Static helpers that turn a null argument into a no-op or a false result instead of an exception.
 */
package app.ui.helper;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Small view helpers for KeyboardUtils.
 */
public class ViewHelper {

    private ViewHelper() {
        // Throwing here also blocks creation through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // If either argument is null, nothing is registered.
        if (view == null || listener == null) return;
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Gives focus to the view or, for a ViewGroup that does not take it, to the first child that
     * can. Returns whether something got focus.
     */
    public static boolean requestFocus(View view) {
        // A null view reports false, the same as a view that refused focus.
        if (view == null) return false;
        return view.requestFocus();
    }
}
