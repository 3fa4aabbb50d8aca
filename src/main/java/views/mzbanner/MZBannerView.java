/*
 * Shows a list of pages in a ViewPager, with a row of ImageView dots over its bottom edge. The
 * adapter repeats the list LOOP_COPIES times, and the pager starts in the middle so it can be
 * swiped either way. Autoplay is a Runnable on a main-looper Handler that posts itself again while
 * the playing flag is set. A touch or detaching from the window removes the pending post, and
 * releasing a touch posts it again only while playing. Every page change, from a swipe or from
 * autoplay, reaches updateDots, which maps the pager position back to a list index by modulo.
 */
package views.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import banner.BannerViewCreator;

/**
 * Auto-playing, endlessly looping banner: a ViewPager with a row of dots at the bottom. Pages come
 * from setPages, autoplay is started with start() and stopped with pause(), and the
 * dot images are set with setIndicatorRes(unselected, selected).
 */
public class MZBannerView extends FrameLayout {
    /**
     * Makes a new page holder; called once for every page view the pager creates.
     */
    public interface HolderCreator {
        BannerViewCreator<?> createViewHolder();
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    /**
     * The adapter reports this many copies of the list, so the pager can go on in both
     * directions; it starts in the middle.
     */
    private static final int LOOP_COPIES = 1000;
    /**
     * Milliseconds between automatic page turns, and also before the first turn after start() or
     * after a touch ends.
     */
    private static final long DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout dotLayout;
    /**
     * Bound to the main looper, so page turns run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> data = new ArrayList<>();
    private HolderCreator creator;
    private BannerPageClickListener clickListener;
    private int dotRes;
    private int dotSelectedRes;
    /**
     * Written only by start() and pause(). The Runnable and the end of a touch both check it.
     */
    private boolean playing;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // Stops posting itself when paused or when the list has one page or none, which ends
            // the chain. Moving one past the last page of a copy lands on the first page of the
            // next copy.
            if (playing && data.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, DELAY);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotLayout = new LinearLayout(context);
        dotLayout.setGravity(Gravity.CENTER);
        int pad = dp(24);
        dotLayout.setPadding(pad, pad, pad, pad);
        addView(dotLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Keeps the dots in step with the page shown, after swipes and after autoplay turns.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    /**
     * setPages: replaces the pages and shows the first one. Autoplay keeps its state.
     */
    public void setPages(List<?> pages, HolderCreator holderCreator) {
        data.clear();
        if (pages != null) {
            data.addAll(pages);
        }
        creator = holderCreator;
        viewPager.setAdapter(new LoopAdapter());
        // Starts on a multiple of the list size, so the first page shown is index 0 with room to
        // scroll both ways. With 4 pages: 4*500 = 2000 of 4000 positions, and 2000 % 4 = 0. One
        // page or none has no loop and starts at 0.
        int middle = data.size() > 1 ? data.size() * (LOOP_COPIES / 2) : 0;
        viewPager.setCurrentItem(middle, false);
        // Rebuilt after the new list is in place, and this marks the current dot for the new
        // position.
        buildDots();
    }

    /**
     * start: turns pages every 3 seconds until pause() is called.
     */
    public void start() {
        // Removing first means repeated start() calls leave one pending turn, not several.
        handler.removeCallbacks(nextPage);
        playing = true;
        handler.postDelayed(nextPage, DELAY);
    }

    /**
     * pause: stops autoplay.
     */
    public void pause() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    /**
     * setIndicatorRes: drawables for the other dots and for the current one.
     */
    public void setIndicatorRes(int unselectedRes, int selectedRes) {
        dotRes = unselectedRes;
        dotSelectedRes = selectedRes;
        // The dots are rebuilt at once, so the drawables can be set either before or after
        // setPages.
        buildDots();
    }

    /**
     * The position passed on is the index in the page list.
     */
    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the autoplay; it resumes on release if it was running.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Removes the pending turn but leaves playing set, so the release below can resume
            // autoplay.
            handler.removeCallbacks(nextPage);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && playing) {
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, DELAY);
        }
        // The event still goes on to the pager, so swiping works as usual.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending turns when the view leaves the window; playing keeps its value.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        dotLayout.removeAllViews();
        // No dots for one page or none, or while no unselected drawable has been set.
        if (data.size() < 2 || dotRes == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(9), 0, dp(9), 0);
            dotLayout.addView(dot, lp);
        }
        updateDots();
    }

    private void updateDots() {
        int count = dotLayout.getChildCount();
        if (count == 0) {
            return;
        }
        // The pager position modulo the dot count gives the list index: position 2005 with 4 dots
        // marks dot 1.
        int current = viewPager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            ((ImageView) dotLayout.getChildAt(i)).setImageResource(i == current ? dotSelectedRes : dotRes);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page or none is not repeated.
            return data.size() > 1 ? data.size() * LOOP_COPIES : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so comparing identity is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Only reached when getCount is above zero, so data is not empty and the modulo never
            // divides by zero.
            final int index = position % data.size();
            // Makes a new holder for every page view; setPages sets creator before the new adapter
            // can ask for pages.
            BannerViewCreator<Object> holder = (BannerViewCreator<Object>) creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.bindView(container.getContext(), index, data.get(index));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // Passes the list index, not the pager position.
                        clickListener.onPageClick(v, index);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
