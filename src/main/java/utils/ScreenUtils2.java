/*
 * Reads the display cutout and the navigation bar of an activity's screen for landscape layouts.
 * cutoutOf is the common source for hasNotch and getNotchSize. It prefers the display's own
 * cutout, which exists before the window is attached, and falls back to the decor view's root
 * insets, which exist only after. Whether a navigation bar is present comes from comparing two
 * display sizes; its thickness comes from system dimension resources.
 */
package utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.List;

/**
 * Notch (display cutout) and navigation-bar sizes for the landscape screens, which pad their
 * content away from them.
 * <p>
 * Both size arrays are {width, height} in px in portrait terms: index 1 is the depth the notch or
 * the navigation bar takes from the screen edge, which in landscape is the horizontal inset.
 */
public class ScreenUtils2 {

    private ScreenUtils2() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static DisplayCutout cutoutOf(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Known from onCreate on, before the window is attached.
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayCutout cutout = display.getCutout();
            if (cutout != null) {
                return cutout;
            }
        }
        // Fallback for P, and for Q devices whose display reports no cutout. Before the decor view
        // is attached the insets are null, and the method returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                return insets.getDisplayCutout();
            }
        }
        return null;
    }

    public static boolean hasNotch(Activity activity) {
        DisplayCutout cutout = cutoutOf(activity);
        // A cutout object with no bounding rects counts as no notch.
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    /**
     * {width, height} of the notch; {0, 0} without one.
     */
    public static int[] getNotchSize(Activity activity) {
        int[] size = new int[]{0, 0};
        DisplayCutout cutout = cutoutOf(activity);
        if (cutout == null) {
            return size;
        }
        // The deepest safe inset on any edge is taken, so the depth is found whichever way the
        // screen is turned. For example, a top inset of 80 with the other insets at 0 gives 80.
        int depth = Math.max(Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()),
                Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
        int length = 0;
        List<Rect> rects = cutout.getBoundingRects();
        // Length is the longer side of the largest bounding rect, so a 300 by 80 notch gives 300
        // in either orientation, and an empty list leaves 0. With the example above the result is
        // {300, 80}.
        for (Rect r : rects) {
            length = Math.max(length, Math.max(r.width(), r.height()));
        }
        size[0] = length;
        size[1] = depth;
        return size;
    }

    /**
     * True when a navigation bar takes screen space, i.e. the real display is larger than the area
     * the app may use.
     */
    public static boolean hasNavBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        // getSize leaves out the area taken by system decoration while getRealSize does not, so a
        // gap on either axis is read as a bar.
        return real.x - usable.x > 0 || real.y - usable.y > 0;
    }

    /**
     * {width, height} of the navigation bar from the system dimensions; height is its thickness
     * (navigation_bar_height). 0 where the system has no such dimension.
     */
    public static int[] navBarSizes(Activity activity) {
        Resources res = activity.getResources();
        return new int[]{systemDimen(res, "navigation_bar_width"), systemDimen(res, "navigation_bar_height")};
    }

    private static int systemDimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier gives 0 when the platform defines no such dimension, so 0 is returned
        // instead of reading a resource that does not exist.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
