/*
 * Inflates a header layout into itself, then wires the vertical list rv1 and a click handler for
 * each column in right_title_layout. A horizontal drag past a fixed slop is intercepted from the
 * list and turned into a clamped offset. That offset is applied with scrollTo to the header strip
 * and to the row views the adapter supplied. When the drag ends, the offset becomes the base for
 * the next drag and is passed to the adapter through saveScrollX, which RzRv overrides for its own
 * adapter type. Subclasses pass another header through the protected constructor, and it must hold
 * the same ids.
 */
package views;

import adapter.RqZBzfbAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

import java.util.ArrayList;

/**
 * Margin-short (融券) table from rqrv_header: a sortable column header above a vertical list. A
 * horizontal drag scrolls the header strip right_title_layout and every row's move layout by the
 * same offset. The columns are the children of right_title_layout; tapping one resets the other
 * sort icons and reports that column's icon with its index, 1 for the first column.
 */
public class RqRv extends RelativeLayout {
    public interface OnIconClickListener {
        void onIconClick(ImageView icon, int index);
    }

    /**
     * Pixels of horizontal travel from the DOWN position before a move counts as a scroll.
     */
    private final int touchSlop = 30;
    private RecyclerView recyclerView;
    private ViewGroup titleLayout;
    private final ArrayList<ImageView> icons = new ArrayList<>();
    /**
     * setList stores the list it receives without copying it.
     */
    private ArrayList<View> moveLayouts = new ArrayList<>();
    private OnIconClickListener iconClickListener;
    /**
     * X of the last DOWN, recorded in onInterceptTouchEvent and compared in both touch methods.
     */
    private float downX;
    /**
     * Offset applied during the current drag.
     */
    private int scrollX;
    /**
     * Where the last finished drag left the strip; each new drag adds to it.
     */
    private int savedScrollX;

    public RqRv(Context context) {
        this(context, null);
    }

    public RqRv(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.rqrv_header);
    }

    protected RqRv(Context context, AttributeSet attrs, int headerLayout) {
        super(context, attrs);
        // Inflated with this view as root, so the header's views become children here and
        // findViewById can reach them.
        inflate(context, headerLayout, this);
        recyclerView = findViewById(R.id.rv1);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        titleLayout = findViewById(R.id.right_title_layout);
        // Columns are wired once here, so children added to the strip later get no click handler.
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            View column = titleLayout.getChildAt(i);
            // Null for a column that contains no ImageView; that column still reports its index,
            // with a null icon.
            final ImageView icon = findIcon(column);
            // Indexes are 1-based, so the first column reports 1.
            final int index = i + 1;
            icons.add(icon);
            column.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, a tap leaves every icon unchanged.
                    if (iconClickListener == null) {
                        return;
                    }
                    for (ImageView other : icons) {
                        if (other != null && other != icon) {
                            // Every other column's icon goes back to the default picture; the
                            // tapped icon is left for the listener to set.
                            other.setImageResource(R.mipmap.moren);
                        }
                    }
                    iconClickListener.onIconClick(icon, index);
                }
            });
        }
    }

    /**
     * Depth-first search that returns the first ImageView at or under view, or null if there is
     * none.
     */
    private static ImageView findIcon(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView icon = findIcon(group.getChildAt(i));
                if (icon != null) {
                    return icon;
                }
            }
        }
        return null;
    }

    public void setAdapter(RqZBzfbAdapter adapter) {
        // The adapter supplies both the list content and the row views that scroll with the
        // header.
        setList(adapter, adapter.getMoveLayouts());
    }

    protected void setList(RecyclerView.Adapter<?> adapter, ArrayList<View> rowLayouts) {
        recyclerView.setAdapter(adapter);
        moveLayouts = rowLayouts;
    }

    protected RecyclerView.Adapter<?> getListAdapter() {
        return recyclerView.getAdapter();
    }

    /**
     * Hands the offset of a finished drag to the adapter for rows bound later.
     */
    protected void saveScrollX(int x) {
        // Only an RqZBzfbAdapter receives the offset; any other adapter is left untouched.
        if (getListAdapter() instanceof RqZBzfbAdapter) {
            ((RqZBzfbAdapter) getListAdapter()).setScrollX(x);
        }
    }

    public void setOnClickListenerRv(OnIconClickListener listener) {
        iconClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN only records the start. A sideways MOVE past the slop takes the gesture: the list
        // then receives a cancel, and this view receives the rest of the events.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is compared, so a mostly vertical drag stays with the
                // list unless it also moves more than 30 px sideways.
                return Math.abs(ev.getX() - downX) > touchSlop;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims DOWN when no child took it, so the following MOVE and UP events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    // Moving the finger left grows the offset. Example: savedScrollX 100, downX
                    // 400 and current x 250 give 250 before clamping.
                    scrollX = (int) (downX - event.getX() + savedScrollX);
                    // The strip scrolls no further than its last column's right edge.
                    int count = titleLayout.getChildCount();
                    // The largest offset is the last column's right edge minus the strip's width,
                    // e.g. 900 - 600 = 300. It is 0 when there are no columns or when the columns
                    // fit in the strip.
                    int max = count == 0 ? 0 : titleLayout.getChildAt(count - 1).getRight() - titleLayout.getWidth();
                    // Clamped to the range 0 to max, so in the example 250 passes and 350 would
                    // become 300.
                    scrollX = Math.max(0, Math.min(scrollX, Math.max(max, 0)));
                    titleLayout.scrollTo(scrollX, 0);
                    if (moveLayouts != null) {
                        for (View row : moveLayouts) {
                            // Each row scrolls its content to the same absolute offset as the
                            // header, which keeps the columns aligned.
                            row.scrollTo(scrollX, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap without a drag stores the unchanged previous value, because scrollX moves
                // only during a drag.
                savedScrollX = scrollX;
                saveScrollX(savedScrollX);
                break;
        }
        return super.onTouchEvent(event);
    }
}
