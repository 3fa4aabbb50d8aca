/*
 * Quote table whose header, inflated from newrv_header, holds seven column cells, and each cell
 * reports a click with its icon and a fixed index from 1 to 7. Below the header a vertical
 * RecyclerView shows the rows. setAdapter hands over a CommonAdapter together with its list of row
 * layouts to scroll. Sideways drags are caught in onInterceptTouchEvent and turned in onTouchEvent
 * into one offset, which is applied to the right title strip and to each of those row layouts.
 * When the finger lifts, the offset is saved as the start of the next drag and passed to the
 * adapter.
 */
package views;

import adapter.CommonAdapter;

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

/**
 * Header inflated from newrv_header plus a list whose rows scroll sideways with the right title
 * strip. Both constructors call initViews, so the view fields are set whichever one is used.
 */
public class NewRv extends RelativeLayout {
    /**
     * Press x, set in onInterceptTouchEvent on down and used unchanged for every later move.
     */
    private float lastX = 0;

    private RecyclerView recyclerView,recyclerView2;

    private Context context;
    //当前可水平滚动的距离
    private int scrollX = 0;
    /**
     * Offset where the last drag stopped; each new drag adds its distance to it.
     */
    private int savedScroll = 0;
    private int pointerId;


    /**
     * Row layouts that scroll in step with titleLayout; setAdapter replaces this list with the
     * adapter's list.
     */
    private ArrayList<View> scrolledViews = new ArrayList<>();
    /**
     * Raw pixel distance that a sideways move must exceed to count as a drag.
     */
    private int touchSlop = 30;

    /**
     * Only a CommonAdapter is attached in setAdapter, and the up handler passes the offset to the
     * adapter as one.
     */
    private Object adapter;

    private TextView mcdm;
    /**
     * Right-hand header strip that gets scrolled; its width is the visible window in the clamp.
     */
    private LinearLayout titleLayout;
    private LinearLayout zxjLayout;
    private LinearLayout gainLayout;
    private LinearLayout chgLayout;
    private LinearLayout cjlLayout;
    private LinearLayout cjeLayout;
    private LinearLayout hslLayout;
    private LinearLayout zszLayout;

    private TextView zxjText;
    private TextView gainText;
    private TextView chgText;
    private TextView cjlText;
    private TextView cjeText;
    private TextView hslText;
    private TextView zszText;

    private ImageView zxjIcon;
    private ImageView gainIcon;
    private ImageView chgIcon;
    private ImageView cjlIcon;
    private ImageView cjeIcon;
    private ImageView hslIcon;
    private ImageView zszIcon;
    private void initViews(Context context) {

        // Passing this as the root attaches the inflated header directly to this view.
        View view = View.inflate(context,R.layout.newrv_header,this);
        recyclerView = view.findViewById(R.id.rv1);

        titleLayout = view.findViewById(R.id.right_title_layout);
        zxjLayout = view.findViewById(R.id.zxj_layout);
        gainLayout = view.findViewById(R.id.gain_layout);
        zxjIcon = view.findViewById(R.id.zxj_icon);
        gainIcon = view.findViewById(R.id.gain_icon);
        mcdm = view.findViewById(R.id.mcdm);
        zxjIcon = view.findViewById(R.id.zxj_icon);
        gainIcon = view.findViewById(R.id.gain_icon);

        chgLayout = view.findViewById(R.id.chg_layout);
        chgText = view.findViewById(R.id.chg);
        chgIcon = view.findViewById(R.id.chg_icon);

        cjlLayout = view.findViewById(R.id.cjl_layout);
        cjlText = view.findViewById(R.id.cjl);
        cjlIcon = view.findViewById(R.id.cjl_icon);

        cjeLayout = view.findViewById(R.id.cje_layout);
        cjeText = view.findViewById(R.id.cje);
        cjeIcon = view.findViewById(R.id.cje_icon);

        hslLayout = view.findViewById(R.id.hsl_layout);
        hslText = view.findViewById(R.id.hsl);
        hslIcon = view.findViewById(R.id.hsl_icon);

        zszLayout = view.findViewById(R.id.zsz_layout);
        zszText = view.findViewById(R.id.zsz);
        zszIcon = view.findViewById(R.id.zsz_icon);

        recyclerView2 = view.findViewById(R.id.rv1);


        // A LinearLayoutManager built this way has vertical orientation by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Each cell's click passes that cell's own icon, so the listener can change that arrow,
        // along with the cell's fixed index; nothing happens while iconClickListener is null.
        zxjLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconClickListener != null) {
                    iconClickListener.onIconClick(zxjIcon, 1);
                }
            }
        });
        gainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconClickListener != null) {
                    iconClickListener.onIconClick(gainIcon, 2);
                }
            }
        });

        chgLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconClickListener != null) {
                    iconClickListener.onIconClick(chgIcon, 3);
                }
            }
        });

        cjlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconClickListener != null) {
                    iconClickListener.onIconClick(cjlIcon, 4);
                }
            }
        });

        cjeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconClickListener != null) {
                    iconClickListener.onIconClick(cjeIcon, 5);
                }
            }
        });

        hslLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconClickListener != null) {
                    iconClickListener.onIconClick(hslIcon, 6);
                }
            }
        });

        zszLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconClickListener != null) {
                    iconClickListener.onIconClick(zszIcon, 7);
                }
            }
        });


    }

    public NewRv(Context context) {
        super(context);
        this.context=context;
        initViews(context);
    }


    public NewRv(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        initViews(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records the press x and takes the gesture from the list once the horizontal distance
        // from it exceeds touchSlop; vertical distance does not count.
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
                // Claiming the down event keeps the move and up events that follow coming to this
                // view.
                pointerId = event.getPointerId(0);
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) Math.abs(event.getX() - lastX);
                if (dx > touchSlop) {
                    // Example: a press at 600, the finger now at 450 and savedScroll 100 give 250.
                    scrollX = (int) (lastX - event.getX() + savedScroll);
                    // The upper limit assumes seven columns as wide as zxjLayout. With 200px
                    // columns the content is 1400 wide, so a 900px strip allows an offset of at
                    // most 500.
                    if (scrollX < 0) {
                        scrollX = 0;
                    } else if (titleLayout.getWidth() + scrollX > zxjLayout.getWidth()*7) {
                        scrollX = zxjLayout.getWidth() *7 - titleLayout.getWidth();
                    }
                    // The strip and each row get the same offset, which keeps the values under
                    // their headers.
                    titleLayout.scrollTo(scrollX, 0);
                    if (null != scrolledViews) {
                        for (int j = 0; j < scrolledViews.size(); j++) {
                            scrolledViews.get(j).scrollTo(scrollX, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A CommonAdapter must have been set through setAdapter before a drag ends,
                // because the offset is handed to the adapter through a cast.
                savedScroll = scrollX;
                ((CommonAdapter) adapter).setScrollX(savedScroll);
                break;
        }

        return super.onTouchEvent(event);
    }


    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /**
     * Any object is stored, but only a CommonAdapter is attached and supplies the scrolled
     * layouts; any other value leaves the list and scrolledViews unchanged.
     */
    public void setAdapter(Object adapter) {
        this.adapter = adapter;
        // 设置适配器
        if (adapter != null && adapter instanceof CommonAdapter) {
            recyclerView.setAdapter((CommonAdapter) adapter);
            scrolledViews = ((CommonAdapter) this.adapter).getScrolledLayouts();
        }
    }



    /**
     * Icon of the cell that reports index 1.
     */
    public ImageView getZxjIcon() {
        return zxjIcon;
    }

    /**
     * Returns the icon of the gain cell, which reports index 2.
     */
    public ImageView getZdfIcon() {
        return gainIcon;
    }

    // 表头图标点击监听
    public OnIconClickListener iconClickListener;


    /**
     * Receives the clicked cell's icon and its index, 1 to 7, as assigned in initViews.
     */
    public interface OnIconClickListener {
        void onIconClick(ImageView iconView, int tabIndex);
    }

    /**
     * Replaces any earlier listener; the handlers read the field at click time.
     */
    public void setOnClickListenerRv(OnIconClickListener listener) {
        iconClickListener = listener;
    }





}
