/*
 * Lays a ViewPager and a page indicator over a FrameLayout that stays GONE until show is called.
 * show copies the list into urls, builds a new PictureAdapter, jumps to the tapped picture and
 * fades in. dismiss fades out, then hides the view and drops the adapter, so the next show
 * rebuilds every page. Each page is made in instantiateItem, which asks the Loader for its picture
 * and wires tap and long press. The internal page listener keeps the indicator and the callback in
 * step, and setOnPageChangeListener adds at most one outside listener.
 */
package views.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinono.eurasian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer laid over the screen by ImageWatcherHelper: the pictures in a pager,
 * fitted to the screen on a dark background, with page dots at the bottom. A tap closes it, a
 * long press goes to the long-press listener. Pictures are fetched through the Loader.
 */
public class ImageWatcher extends FrameLayout {
    /**
     * Fetches one picture (a URL, file, Uri or bean, whatever the screen passed to show) and
     * reports it through the callback.
     */
    public interface Loader {
        /**
         * Called once each time the pager creates a page, so a page that is recreated loads again.
         */
        void load(Context context, Object uri, LoadCallback callback);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        /**
         * errorDrawable may be null, in which case the page falls back to the error resource.
         */
        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        /**
         * pos is the index in the list that was passed to show.
         */
        void onPictureLongPress(ImageView v, Object uri, int pos);
    }

    /**
     * Viewer events; override only what is needed.
     */
    public interface ImageWatcherCallback {
        default void onPageSelected(int position) {
        }

        /**
         * A picture was tapped; the viewer closes right after.
         */
        default void onPictureClick(ImageView v, Object uri, int pos) {
        }

        default void onDismiss() {
        }
    }

    /**
     * Length of both the fade-in and the fade-out, in ms.
     */
    private static final long FADE = 200;
    private final ViewPager pager;
    private final IndicatorView indicator;
    /**
     * Copy of the list from the latest show. The adapter reads it by position, so it is replaced
     * only together with a new adapter.
     */
    private final List<Object> urls = new ArrayList<>();
    private Loader loader;
    private int errorRes;
    private int loadingLayout;
    /**
     * Applied as the background at each show, not when it is set.
     */
    private int backgroundColor = Color.BLACK;
    private ImageWatcherCallback callback;
    private OnPictureLongPressListener longPressListener;
    /**
     * The single outside listener, kept so the next call can remove it before adding its
     * replacement.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The dots sit 96 dp above the bottom, e.g. 288 px at density 3.
        lp.bottomMargin = (int) (96 * getResources().getDisplayMetrics().density);
        addView(indicator, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moves the selected dot, using the same drawable pair that show passes to
                // updateIndicators.
                indicator.setCurrentIndex(position, R.drawable.indicator_normal, R.drawable.indicator_selected);
                if (callback != null) {
                    callback.onPageSelected(position);
                }
            }
        });
        // Touches never reach the screen underneath.
        setClickable(true);
        // Hidden until show; isShowing reads this visibility.
        setVisibility(GONE);
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /**
     * Shown in place of a picture that failed to load; 0 shows nothing.
     */
    public void setErrorImageRes(int resId) {
        errorRes = resId;
    }

    /**
     * Layout shown over a page while its picture loads; 0 shows none.
     */
    public void setLoadingUIProvider(int layoutRes) {
        loadingLayout = layoutRes;
    }

    /**
     * Background while open; 0 keeps the default black.
     */
    public void setTranslucentColor(int color) {
        backgroundColor = color == 0 ? Color.BLACK : color;
    }

    public void setCallback(ImageWatcherCallback callback) {
        this.callback = callback;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        longPressListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // The previous listener is removed first, so at most one outside listener is attached;
        // passing null only removes it.
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    /**
     * Opens on the picture whose thumbnail was tapped: its key in thumbs is its index in urls.
     */
    public void show(ImageView clicked, SparseArray<ImageView> thumbs, List<?> list) {
        // A null or empty list leaves the viewer as it was, whether closed or showing earlier
        // pictures.
        if (list == null || list.isEmpty()) {
            return;
        }
        urls.clear();
        // Copied, so later changes to the caller's list do not reach the open viewer.
        urls.addAll(list);
        int start = 0;
        if (thumbs != null) {
            // The clicked view is searched among the thumbnail values. If it is absent, or thumbs
            // is null, the viewer opens on page 0.
            int i = thumbs.indexOfValue(clicked);
            if (i >= 0) {
                // Capped at the last page, so a key of 7 with 5 pictures opens page 4.
                start = Math.min(thumbs.keyAt(i), urls.size() - 1);
            }
        }
        // A new adapter each time makes the pager drop the pages from any earlier show.
        pager.setAdapter(new PictureAdapter());
        // false jumps without a scroll animation. The indicator is set directly below rather than
        // through onPageSelected.
        pager.setCurrentItem(start, false);
        indicator.updateIndicators(urls.size(), start, R.drawable.indicator_normal, R.drawable.indicator_selected);
        setBackgroundColor(backgroundColor);
        // Cancelling also drops the hide step of a close that is still fading out.
        animate().cancel();
        // Starts fully transparent so the fade-in runs even when the view was already visible.
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(FADE).start();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Closes the viewer if it is open; true when it was.
     */
    public boolean handleBackPressed() {
        if (!isShowing()) {
            return false;
        }
        dismiss();
        return true;
    }

    public void dismiss() {
        // Visibility changes only in the end action, so isShowing stays true while the fade runs.
        animate().alpha(0f).setDuration(FADE).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                // Removing the adapter destroys the pages and their images until the next show
                // builds new ones.
                pager.setAdapter(null);
            }
        }).start();
        if (callback != null) {
            // Called when the fade starts, not when it ends.
            callback.onDismiss();
        }
    }

    private class PictureAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the FrameLayout returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final Object uri = urls.get(position);
            // A page is a FrameLayout holding the image, with the optional loading view drawn
            // above it.
            FrameLayout page = new FrameLayout(container.getContext());
            final ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            final View loading = loadingLayout == 0 ? null
                    : LayoutInflater.from(container.getContext()).inflate(loadingLayout, page, false);
            if (loading != null) {
                page.addView(loading);
            }
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The listener runs before dismiss starts the fade.
                        callback.onPictureClick(image, uri, position);
                    }
                    dismiss();
                }
            });
            image.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longPressListener != null) {
                        longPressListener.onPictureLongPress(image, uri, position);
                    }
                    // Returning true consumes the long press so it does not also count as a tap.
                    return true;
                }
            });
            // Without a loader, the page stays blank and the loading view stays up.
            if (loader != null) {
                loader.load(container.getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                        // The loading view is removed on success and on failure alike.
                        removeLoading(loading);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The loader's own error drawable takes precedence over errorRes; with
                        // neither, the image stays empty.
                        if (errorDrawable != null) {
                            image.setImageDrawable(errorDrawable);
                        } else if (errorRes != 0) {
                            image.setImageResource(errorRes);
                        }
                        removeLoading(loading);
                    }
                });
            }
            container.addView(page);
            return page;
        }

        private void removeLoading(View loading) {
            // The parent check makes the call do nothing when there is no loading view or it has
            // already been removed.
            if (loading != null && loading.getParent() instanceof ViewGroup) {
                ((ViewGroup) loading.getParent()).removeView(loading);
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added to the container.
            container.removeView((View) object);
        }
    }
}
