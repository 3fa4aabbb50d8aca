/*
 * Builds a two-part table: a header row with a fixed left title cell and a strip of column labels
 * sits above a vertical RecyclerView whose rows scroll sideways with that strip. setAdapter starts
 * the build, and buildContent stacks buildTitleRow's header over buildListContainer's list. The
 * list container also takes the adapter's row views into scrolledViews. Touch handling catches
 * horizontal drags and computes one offset, clamped to the summed label widths, then applies it to
 * the label strip and to every view in scrolledViews. On release the offset is kept as the start
 * of the next drag and handed to a ListedAdapter so rows bound later can match it.
 */
package views;

import adapter.ListedAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.MyApplication;

import com.prinono.eurasian.R;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import screen.DensityUtils;
import utils.QuoteUtils;

/**
 * Implements CustomAdapt so the autosize library scales this view against a 1080 design size based
 * on width, as isBaseOnWidth and getSizeInDp report.
 */
public class ListedRecyclerView extends RelativeLayout implements CustomAdapt {
    /**
     * Finger x at the press, recorded in onInterceptTouchEvent; it is not updated during moves, so
     * every move distance is measured from the press point.
     */
    private float lastX = 0;

    /**
     * Sort-arrow icons taken from the inflated rv_zdf_tv cell of the matching label; each stays
     * null until addLabel builds that label.
     */
    private ImageView fxjIcon, srspjIcon, srzdfIcon, zxjIcon, sstsIcon, ssrqIcon;
    private RecyclerView recyclerView;

    /**
     * Horizontal strip holding the column labels; onTouchEvent scrolls it and uses its width as
     * the visible window when clamping the offset.
     */
    private LinearLayout labelTextView;
    private Context context;
    //当前可水平滚动的距离
    private int scrollX = 0;
    /**
     * Offset where the previous drag ended; each new drag adds its distance to it so scrolling
     * resumes where it stopped.
     */
    private int savedScroll = 0;
    private int pointerId;

    private TextView lastLabelView;

    //标签内容
    private String[] labels = new String[0];
    //标签宽度
    private int[] labelPositions = null;
    //标签状态栏内容
    private String[] titles;
    //标签宽度
    private int[] titlePositions;


    /**
     * Row views scrolled in step with the label strip; buildListContainer replaces this list with
     * the one a ListedAdapter returns.
     */
    private ArrayList<View> scrolledViews = new ArrayList<>();
    /**
     * Size of the left title cell in dp, converted to pixels in buildTitleRow together with
     * titleHeight.
     */
    private int titleWidth = 0;
    private int titleHeight = 30;
    /**
     * Horizontal distance in raw pixels that a move must exceed before it counts as a sideways
     * drag, in both intercept and touch handling.
     */
    private int touchSlop = 30;

    /**
     * Accepted as any object, but only a ListedAdapter is attached to the list and receives the
     * saved scroll offset.
     */
    private Object adapter;
    /**
     * Sum of labelPositions, filled lazily by computeTotalWidth; zero means it has not been summed
     * yet.
     */
    private int cachedTotalWidth;

    public ListedRecyclerView(Context context) {
        this(context, null);
    }

    public ListedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Nothing is built here; the header and list appear only when setAdapter runs.
        this.context = context;
    }

    /**
     * 设置标签文字
     */
    private TextView addTitle(final String label, int position, LinearLayout parent) {
        // The cell is inflated only to pull out its TextView; the (View, int, int) addView
        // overload takes position as the width in pixels and 40dp as the height.
        View child = View.inflate(context, R.layout.rv_left_tv, null);
        TextView view = child.findViewById(R.id.tv);
        view.setText(label);
        parent.addView(view, position, DensityUtils.dp2px(context, 40));
        return view;
    }

    /**
     * 创建标签布局
     *
     * @param label 标签内容
     */
    private TextView addLabel(final String label, int position, LinearLayout parent) {
        // Labels equal to one of five string resources get an icon cell and a click handler that
        // reports a fixed tab index (1, 2, 3, 5 or 6). Any other label gets a plain text cell with
        // no click handler. Each comparison loads the string resource again.
        if (label.equals(QuoteUtils.getStringRes(context, R.string.s_fxj))) {
            //创建带图标的标签
            View child = View.inflate(context, R.layout.rv_zdf_tv, null);
            // Each branch records the cell's TextView in lastLabelView, which addLabel returns,
            // and adds the whole inflated cell with the labelPositions value as its pixel width.
            lastLabelView = child.findViewById(R.id.tv);
            fxjIcon = child.findViewById(R.id.icon);
            lastLabelView.setText(label);
            //将标签添加入父布局
            parent.addView(child, position, DensityUtils.dp2px(context, 40));
            // A click anywhere on the cell reports tab 1; nothing happens while tabClickListener
            // is null.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabSelected(1);
                    }
                }
            });
        } else if (label.equals(QuoteUtils.getStringRes(context, R.string.s_srspj))) {
            //创建带图标的标签
            View child = View.inflate(context, R.layout.rv_zdf_tv, null);
            lastLabelView = child.findViewById(R.id.tv);
            srspjIcon = child.findViewById(R.id.icon);
            lastLabelView.setText(label);
            //将标签添加入父布局
            parent.addView(child, position, DensityUtils.dp2px(context, 40));
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabSelected(2);
                    }
                }
            });
        } else if (label.equals(QuoteUtils.getStringRes(context, R.string.s_srzdf))) {
            //创建带图标的标签
            View child = View.inflate(context, R.layout.rv_zdf_tv, null);
            lastLabelView = child.findViewById(R.id.tv);
            srzdfIcon = child.findViewById(R.id.icon);
            lastLabelView.setText(label);
            //将标签添加入父布局
            parent.addView(child, position, DensityUtils.dp2px(context, 40));
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabSelected(3);
                    }
                }
            });
        } else if (label.equals(QuoteUtils.getStringRes(context, R.string.s_ssts))) {
            //创建带图标的标签
            View child = View.inflate(context, R.layout.rv_zdf_tv, null);
            lastLabelView = child.findViewById(R.id.tv);
            sstsIcon = child.findViewById(R.id.icon);
            lastLabelView.setText(label);
            //将标签添加入父布局
            parent.addView(child, position, DensityUtils.dp2px(context, 40));
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabSelected(5);
                    }
                }
            });
        } else if (label.equals(QuoteUtils.getStringRes(context, R.string.s_ssrq))) {
            //创建带图标的标签
            View child = View.inflate(context, R.layout.rv_zdf_tv, null);
            lastLabelView = child.findViewById(R.id.tv);
            ssrqIcon = child.findViewById(R.id.icon);
            lastLabelView.setText(label);
            //将标签添加入父布局
            parent.addView(child, position, DensityUtils.dp2px(context, 40));
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabSelected(6);
                    }
                }
            });
        } else {
            //创建普通的标签
            View child = View.inflate(context, R.layout.rv_tv, null);
            // Only the TextView is added here, not the inflated root, and no click listener is
            // set.
            lastLabelView = child.findViewById(R.id.tv);
            lastLabelView.setText(label);
            //将标签添加入父布局
            parent.addView(lastLabelView, position, DensityUtils.dp2px(context, 40));
        }
        return lastLabelView;
    }

    /**
     * 填充布局
     */

    private View buildTitleRow() {
        // LinearLayout defaults to horizontal orientation, so the title cell and the label strip
        // sit side by side.
        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER);


        //填充标签状态栏
        LinearLayout header_instead = new LinearLayout(getContext());
        // Only the first entry of titles and titlePositions is read; titlePositions[0] becomes the
        // title text's pixel width.
        addTitle(titles[0], titlePositions[0], header_instead);
        header_instead.setGravity(Gravity.CENTER);


        // Index 0 keeps the title cell leftmost; its box is titleWidth by titleHeight in dp.
        header.addView(header_instead
                , 0
                , new ViewGroup.LayoutParams(DensityUtils.dp2px(context, titleWidth), DensityUtils.dp2px(context, titleHeight)));
        //填充累加标签布局
        labelTextView = new LinearLayout(getContext());
        // labelPositions needs at least as many entries as labels, since each label reads the
        // width at the same index; an empty labels array yields an empty strip.
        for (int j = 0; j < labels.length; j++) {
            addLabel(labels[j], labelPositions[j], labelTextView);
        }
        //将布局添加入父布局
        header.addView(labelTextView);

        return header;
    }

    private View buildListContainer() {
        RelativeLayout layout = new RelativeLayout(getContext());

        // A new RecyclerView is created on each build, and getRecyclerView returns this latest
        // one.
        recyclerView = new RecyclerView(getContext());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Only a ListedAdapter is attached; with any other object, or null, the list has no
        // adapter and scrolledViews keeps its earlier list.
        if (adapter != null && adapter instanceof ListedAdapter) {
            recyclerView.setAdapter((ListedAdapter) adapter);
            scrolledViews = ((ListedAdapter) adapter).getViews();
        }

        layout.addView(recyclerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        return layout;
    }

    /**
     * Each call adds another full container as a child of this view, and children from earlier
     * calls are not removed.
     */
    private void buildContent() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);

        container.addView(buildTitleRow());
        container.addView(buildListContainer());

        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The pixel widths are summed once and the sum is reused, so later changes to labelPositions
     * are not reflected. If every width is zero, the loop runs again on each call. Example: widths
     * 300, 300 and 400 give 1000.
     */
    private int computeTotalWidth() {
        if (cachedTotalWidth == 0) {
            for (int j = 0; j < labelPositions.length; j++) {
                cachedTotalWidth = cachedTotalWidth + labelPositions[j];
            }
        }
        return cachedTotalWidth;
    }

    @Override
    public Resources getResources() {
        // Density is recomputed only on the main thread, and other threads get the resources as
        // they are; 1080 and true match getSizeInDp and isBaseOnWidth.
        if (MyApplication.isOnMainThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080, true);
        }
        return super.getResources();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records the press x and takes the gesture from children such as the list once the finger
        // has moved more than touchSlop pixels sideways. Vertical distance is ignored, so a mostly
        // vertical swipe with enough sideways drift is taken too.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) Math.abs(ev.getX() - lastX);
                return dx > touchSlop;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps this view as the target for the move and up events
                // that follow.
                pointerId = event.getPointerId(0);
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) Math.abs(event.getX() - lastX);
                if (dx > touchSlop) {
                    // The offset is the press x minus the current x, plus the saved offset.
                    // Example: a press at 500, the finger now at 380 and savedScroll 50 give 170.
                    scrollX = (int) (lastX - event.getX() + savedScroll);
                    // The offset is clamped to the range 0 up to the labels' total width minus the
                    // visible strip width. Example: a total of 1000, a strip of 600 and a raw 500
                    // give 400. When the strip is wider than the total, the upper branch yields a
                    // negative offset.
                    if (scrollX < 0) {
                        scrollX = 0;
                    } else if (labelTextView.getWidth() + scrollX > computeTotalWidth()) {
                        scrollX = computeTotalWidth() - labelTextView.getWidth();
                    }
                    // The strip and every row view get the same offset, which keeps each column
                    // aligned under its label.
                    labelTextView.scrollTo(scrollX, 0);
                    if (null != scrolledViews) {
                        for (int j = 0; j < scrolledViews.size(); j++) {
                            scrolledViews.get(j).scrollTo(scrollX, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Saved offset is passed on so rows bound later can start at the same horizontal
                // position when the adapter is a ListedAdapter.
                savedScroll = scrollX;
                if (adapter instanceof ListedAdapter) {
                    ((ListedAdapter) adapter).setScrollX(savedScroll);
                }
                break;
        }

        return super.onTouchEvent(event);
    }


    /**
     * Returns the list built by the most recent setAdapter call, or null before the first call.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /**
     * Stores the adapter, then builds the header and list; the label and title arrays are read at
     * this point, so they must already hold their final values.
     */
    public void setAdapter(Object adapter) {
        this.adapter = adapter;
        buildContent();
    }

    /**
     * Each icon getter returns null until addLabel has built the label that owns that icon.
     */
    public ImageView getFxjIcon() {
        return fxjIcon;
    }

    public ImageView getSrspjIcon() {
        return srspjIcon;
    }

    public ImageView getSrzdfIcon() {
        return srzdfIcon;
    }
    public ImageView getZxjIcon() {
        return zxjIcon;
    }

    public ImageView getSstsIcon() {
        return sstsIcon;
    }

    public ImageView getSsrqIcon() {
        return ssrqIcon;
    }


    /**
     * Together with getSizeInDp, tells the autosize library to scale by screen width against a
     * 1080 design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1080;
    }

    /**
     * Receives tab indexes from the icon labels built in addLabel; the field is checked for null
     * on each click.
     */
    public OnTabClickListener tabClickListener;

    /**
     * The index passed to onTabSelected is fixed per label in addLabel.
     */
    public interface OnTabClickListener {
        void onTabSelected(int tabIndex);
    }

    /**
     * Replaces any earlier listener; it can be set before or after the labels are built, because
     * the click handlers read the field at click time.
     */
    public void setOnClickListenerRv(ListedRecyclerView.OnTabClickListener listener) {
        this.tabClickListener = listener;
    }


}
