/*
 * A table view whose header strip and rows scroll sideways together above a vertical RecyclerView,
 * with an empty-state layout in place of the list. A horizontal drag wider than 30 pixels is taken
 * from the children. The drag offset, clamped to a range, is applied with scrollTo to the right
 * title layout and to each view the WarrantsAdapter returns from getScrollViews. When the finger
 * lifts, the offset becomes the starting point for the next drag and is passed to the adapter.
 * Tapping one of ten column headers reports its icon and a position from 1 to 10 to an
 * OnSelectListener and resets the other icons to a default image.
 */
package views;

import adapter.WarrantsAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

import java.util.ArrayList;

public class WarrantsRv extends RelativeLayout {
    private Context context;
    /**
     * Held as Object but cast to WarrantsAdapter wherever it is used, so only that adapter type
     * works here.
     */
    private Object adapter;

    private LinearLayout zxjLayout;
    private LinearLayout gainLayout;
    private ImageView zxjIcon;
    private ImageView gainIcon;
    private TextView mcdmText;
    /**
     * zxjIcon2 and gainIcon2 are looked up with the same ids as zxjIcon and gainIcon, so each pair
     * points to the same ImageView.
     */
    private ImageView zxjIcon2;
    private ImageView gainIcon2;
    private LinearLayout chgLayout;
    private TextView chgText;
    private ImageView chgIcon;

    private LinearLayout cjlLayout;
    private TextView cjlText;
    private ImageView cjlIcon;


    private LinearLayout cjeLayout;
    private TextView cjeText;
    private ImageView cjeIcon;


    private LinearLayout xsjLayout;
    private TextView xsjText;
    private ImageView xsjIcon;
    private LinearLayout sxjLayout;
    private TextView sxjText;
    private ImageView sxjIcon;
    private LinearLayout xxjLayout;
    private TextView xxjText;
    private ImageView xxjIcon;

    private LinearLayout shjLayout;
    private TextView shjText;
    private ImageView shjIcon;


    private LinearLayout dqrLayout;
    private TextView dqrText;
    private ImageView dqrIcon;


    private LinearLayout emptyLayout;

    private RecyclerView recyclerView;

    /**
     * scrollX is the current horizontal offset, savedScrollX the offset when the last drag ended,
     * and downX the x position where the current gesture started, recorded in
     * onInterceptTouchEvent.
     */
    private int scrollX = 0;
    private int savedScrollX;
    private float downX = 0;
    private int touchSlop = 30;


    private LinearLayout rightTitleLayout;
    /**
     * Starts empty, so drags move only the header until setAdapter replaces this list with the
     * adapter's scroll views.
     */
    private ArrayList<View> headerViews = new ArrayList<>();
    private int pointerId = 0;

    public OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(ImageView imageView, int pos);
    }

    /**
     * Stores the context and inflates the header, building the views as the two-argument
     * constructor does.
     */
    public WarrantsRv(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public WarrantsRv(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initViews(context);
    }

    /**
     * Inflates the header layout into this view, looks up every column's layout, text and icon by
     * id, gives the RecyclerView a vertical linear layout manager and sets up the column click
     * handlers.
     */
    private void initViews(final Context context) {
        inflate(context, R.layout.warrantsrv_header, this);
        recyclerView = findViewById(R.id.rv1);

        rightTitleLayout = findViewById(R.id.right_title_layout);
        zxjLayout = findViewById(R.id.zxj_layout);
        gainLayout = findViewById(R.id.gain_layout);

        zxjIcon = findViewById(R.id.zxj_icon);
        gainIcon = findViewById(R.id.gain_icon);
        mcdmText = findViewById(R.id.mcdm);
        zxjIcon2 = findViewById(R.id.zxj_icon);
        gainIcon2 = findViewById(R.id.gain_icon);
        chgLayout = findViewById(R.id.chg_layout);
        chgText = findViewById(R.id.chg);
        chgIcon = findViewById(R.id.chg_icon);

        cjlLayout = findViewById(R.id.cjl_layout);
        cjlText = findViewById(R.id.cjl);
        cjlIcon = findViewById(R.id.cjl_icon);

        cjeLayout = findViewById(R.id.cje_layout);
        cjeText = findViewById(R.id.cje);
        cjeIcon = findViewById(R.id.cje_icon);

        xsjLayout = findViewById(R.id.xsj_layout);
        xsjText = findViewById(R.id.xsj);
        xsjIcon = findViewById(R.id.xsj_icon);
        sxjLayout = findViewById(R.id.sxj_layout);
        sxjText = findViewById(R.id.sxj);
        sxjIcon = findViewById(R.id.sxj_icon);
        xxjLayout = findViewById(R.id.xxj_layout);
        xxjText = findViewById(R.id.xxj);
        xxjIcon = findViewById(R.id.xxj_icon);
        shjLayout = findViewById(R.id.shj_layout);
        shjText = findViewById(R.id.shj);
        shjIcon = findViewById(R.id.shj_icon);
        dqrLayout = findViewById(R.id.dqr_layout);
        dqrText = findViewById(R.id.dqr);
        dqrIcon = findViewById(R.id.dqr_icon);

        emptyLayout = findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Each column handler follows the same pattern: it reports its own icon and a fixed
        // position (this one is 1) and sets the other nine icons to R.mipmap.moren. The clicked
        // icon is left for the listener to change. With no listener set, a tap changes nothing,
        // including the icon resets.
        zxjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(zxjIcon, 1);
                    gainIcon2.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });

        // Position 2; all icons except gainIcon are reset.
        gainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(gainIcon, 2);
                    zxjIcon2.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });
        chgLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(chgIcon, 3);
                    zxjIcon2.setImageResource(R.mipmap.moren);
                    gainIcon2.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });
        // Position 4; all icons except cjlIcon are reset. The reset order differs from handler to
        // handler, but the result does not.
        cjlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(cjlIcon, 4);
                    zxjIcon2.setImageResource(R.mipmap.moren);
                    gainIcon2.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });
        cjeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(cjeIcon, 5);
                    zxjIcon2.setImageResource(R.mipmap.moren);
                    gainIcon2.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });
        xsjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(xsjIcon, 6);
                    zxjIcon2.setImageResource(R.mipmap.moren);
                    gainIcon2.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });
        sxjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(sxjIcon, 7);
                    zxjIcon2.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    gainIcon2.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });
        xxjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(xxjIcon, 8);
                    zxjIcon2.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    gainIcon2.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });
        shjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(shjIcon, 9);
                    zxjIcon2.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    gainIcon2.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                    dqrIcon.setImageResource(R.mipmap.moren);
                }
            }
        });
        // Position 10, the last column; all icons except dqrIcon are reset.
        dqrLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(dqrIcon, 10);
                    zxjIcon2.setImageResource(R.mipmap.moren);
                    cjeIcon.setImageResource(R.mipmap.moren);
                    cjlIcon.setImageResource(R.mipmap.moren);
                    chgIcon.setImageResource(R.mipmap.moren);
                    gainIcon2.setImageResource(R.mipmap.moren);
                    xsjIcon.setImageResource(R.mipmap.moren);
                    sxjIcon.setImageResource(R.mipmap.moren);
                    shjIcon.setImageResource(R.mipmap.moren);
                    xxjIcon.setImageResource(R.mipmap.moren);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every event, so a scrolling parent is asked not to intercept any gesture that
        // reaches this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Hides the list and shows the empty layout; a later setAdapter with a non-null adapter
     * switches them back.
     */
    public void showEmpty() {
        emptyLayout.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction() is not masked, so multi-pointer actions fall through to the default
        // handling. On DOWN only the start x is stored and nothing is intercepted, so taps still
        // reach the header columns and rows.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                int touchDomain = (int) Math.abs(moveX - downX);
                // Example: down at x 100, move to x 135 gives 35 > 30, so this view takes the
                // gesture and later moves come to onTouchEvent. Mostly vertical moves stay under
                // the threshold and remain with the RecyclerView.
                return touchDomain > touchSlop;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                // Returning true on DOWN keeps the following MOVE and UP events coming here when
                // no child took the DOWN. downX here still comes from onInterceptTouchEvent, which
                // the framework runs first on DOWN.
                return true;

            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                int touchDomain = (int) Math.abs(moveX - downX);

                // The same 30-pixel threshold as touchSlop, so small jitters do not move the
                // table.
                if (touchDomain > 30) {
                    // Moving left increases the offset. Example: downX 500, current x 300 and
                    // savedScrollX 100 give 500 − 300 + 100 = 300.
                    scrollX = (int) (downX - event.getX() + savedScrollX);
                    if (scrollX < 0) {
                        scrollX = 0;
                    } else if (rightTitleLayout.getWidth() + scrollX > zxjLayout.getWidth() * 10.5) {
                        scrollX = (int) (zxjLayout.getWidth() * 10.5 - rightTitleLayout.getWidth());
                    }
                    rightTitleLayout.scrollTo(scrollX, 0);

                    // Every row scroll view reported by the adapter is set to the same offset as
                    // the header, which keeps the columns lined up.
                    if (headerViews != null) {
                        for (int i = 0; i < headerViews.size(); i++) {
                            headerViews.get(i).scrollTo(scrollX, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Stored so the next drag continues from here rather than from 0. The adapter
                // receives it through setScrollX.
                savedScrollX = scrollX;
                if (adapter != null) {
                    ((WarrantsAdapter) adapter).setScrollX(savedScrollX);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A null adapter is stored but changes no views, and the empty or list state stays as it was.
     * A non-null one must be a WarrantsAdapter, or the casts throw ClassCastException. Its scroll
     * views replace headerViews so that later drags move them.
     */
    public void setAdapter(Object adapter) {
        this.adapter = adapter;
        if (this.adapter != null) {
            emptyLayout.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            recyclerView.setAdapter((WarrantsAdapter) this.adapter);
            headerViews = ((WarrantsAdapter) this.adapter).getScrollViews();
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /**
     * The listener is called only from the column header handlers, and those handlers do nothing
     * while it is null.
     */
    public void setOnClickListenerRv(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
