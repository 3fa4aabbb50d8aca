/*
 * Builds one full-screen ImageWatcher per helper and reuses it, adding it over the activity's
 * content on the first show and not before. The setters only store values in fields. show() copies
 * all of them onto the watcher every time, so a setter called between two shows takes effect on
 * the next show. Before the first show has created the watcher, isShowing and handleBackPressed
 * both return false, so the back press goes on to the screen.
 */
package views.imagewatcher;

import android.app.Activity;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Sets up an ImageWatcher for one screen: ImageWatcherHelper.with(activity, loader), the setters
 * below, then show(...) on a thumbnail tap. The viewer is added over the activity's content the
 * first time it is shown. Screens should pass back presses to handleBackPressed.
 */
public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    /**
     * Null until the first show(), which creates it and keeps it for the helper's lifetime, so
     * later shows reuse this view instead of stacking new ones.
     */
    private ImageWatcher watcher;
    /**
     * These ints start at 0, and 0 is what the watcher's setters receive when the matching helper
     * setter was never called.
     */
    private int loadingLayout;
    private int errorRes;
    private int translucentColor;
    private int statusBarOffset;
    private ImageWatcher.ImageWatcherCallback callback;
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Instances come only from with(), and the activity and loader stay fixed for the helper's
     * life.
     */
    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * Layout shown on a page while its picture loads; 0 for none.
     */
    public ImageWatcherHelper setLoadingRes(int layoutRes) {
        loadingLayout = layoutRes;
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        errorRes = resId;
        return this;
    }

    /**
     * Same as setErrorImageRes.
     */
    public ImageWatcherHelper setErrorImage(int resId) {
        return setErrorImageRes(resId);
    }

    /**
     * Background colour of the open viewer; 0 keeps black.
     */
    public ImageWatcherHelper setTranslucentColor(int color) {
        translucentColor = color;
        return this;
    }

    /**
     * Pixels kept free at the top for a see-through status bar.
     */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        statusBarOffset = statusBarHeight;
        return this;
    }

    public ImageWatcherHelper setWatcherCallback(ImageWatcher.ImageWatcherCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Same as setWatcherCallback.
     */
    public ImageWatcherHelper setCallback(ImageWatcher.ImageWatcherCallback callback) {
        return setWatcherCallback(callback);
    }

    public ImageWatcherHelper setOnLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        longPressListener = listener;
        return this;
    }

    /**
     * Same as setOnLongPressListener.
     */
    public ImageWatcherHelper setOnLongClickListener(ImageWatcher.OnPictureLongPressListener listener) {
        return setOnLongPressListener(listener);
    }

    public ImageWatcherHelper setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    /**
     * Opens the viewer on the picture of the tapped thumbnail. thumbs maps each picture's index in
     * urls to its thumbnail; urls may hold URLs or any object the loader understands.
     */
    public void show(ImageView clicked, SparseArray<ImageView> thumbs, List<?> urls) {
        // The watcher is attached once to android.R.id.content at full width and height. Being
        // added after the screen's own views, it is drawn above them.
        if (watcher == null) {
            watcher = new ImageWatcher(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // All settings are applied again on every call, not only after creation, because the
        // setters may have changed since the previous show.
        watcher.setPadding(0, statusBarOffset, 0, 0);
        watcher.setLoader(loader);
        watcher.setLoadingUIProvider(loadingLayout);
        watcher.setErrorImageRes(errorRes);
        watcher.setTranslucentColor(translucentColor);
        watcher.setCallback(callback);
        watcher.setOnPictureLongPressListener(longPressListener);
        watcher.setOnPageChangeListener(pageChangeListener);
        // Comes last, so the viewer opens with the loader, listeners and colours already in place.
        watcher.show(clicked, thumbs, urls);
    }

    public boolean isShowing() {
        return watcher != null && watcher.isShowing();
    }

    /**
     * Closes the viewer if it is open; true when the back press was used up that way.
     */
    public boolean handleBackPressed() {
        return watcher != null && watcher.handleBackPressed();
    }
}
