/*
 * Lays out up to nine thumbnails as square cells, three per row with a fixed gap, and rebuilds
 * every cell view from the stored items on each notifyDataChanged. Each item becomes a FrameLayout
 * holding an ImageView. A picture is loaded through Glide with an error image, and a LocalMedia
 * also gets a delete badge in the top-end corner. An item with no source shows the add icon, and
 * tapping it opens the picker through the callback. Click handlers capture the item's index, a
 * copy of the list and the map of thumbnail views, so they describe the grid as it was built.
 * onMeasure and onLayout share cellSize, so the measured sizes and the cell positions agree.
 */
package views.imagewatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinono.eurasian.R;

import java.util.ArrayList;
import java.util.List;

import bean.LocalMedia;

/**
 * Grid of square picture thumbnails, three to a row, for comments and payment vouchers. Items are
 * URLs (or anything Glide loads) or LocalMedia picked on the phone; a LocalMedia without a Uri, or
 * null, is the "add picture" slot. Local pictures carry a delete badge. Taps go to the Callback.
 * set() only stores the list: call notifyDataChanged() or refresh() to show it.
 */
public class MessagePicturesLayout extends ViewGroup {
    /**
     * Events of the grid; every method has an empty default. Pairs of names are the same event,
     * both are called.
     */
    public interface Callback {
        /**
         * A picture was tapped. imageGroupList maps each item's index to its thumbnail, urlList is
         * the list given to set().
         */
        default void onPictureClick(ImageView i, SparseArray<ImageView> imageGroupList, List<Object> urlList) {
        }

        default void onThumbnailClick(ImageView i, SparseArray<ImageView> imageGroupList, List<Object> urlList) {
        }

        default void onPictureDelete(int position) {
        }

        default void onPictureDeleted(int position) {
        }

        default void onAddClick() {
        }

        default void showPhotoPicker() {
        }

        /**
         * Called after a thumbnail has been handed to Glide, with its index in the list.
         */
        default void onLoadPicture(ImageView imageView, Object url, int position) {
        }
    }

    private static final int COLUMNS = 3;
    private static final int MAX = 9;
    /**
     * Space between cells in both directions: 12dp rounded to whole pixels. At density 3 that is
     * 12*3+0.5 = 36.5, truncated to 36 px.
     */
    private final int gap;
    private final List<Object> items = new ArrayList<>();
    private Callback callback;

    public MessagePicturesLayout(Context context) {
        this(context, null);
    }

    public MessagePicturesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Keeps at most the first nine items.
     */
    public void set(List<?> list) {
        items.clear();
        if (list != null) {
            // subList caps the copy at nine: a list of 12 keeps indices 0 to 8, and a list of 4
            // keeps all four. A null list leaves the grid empty.
            items.addAll(list.subList(0, Math.min(list.size(), MAX)));
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds the thumbnails from the list given to set().
     */
    public void notifyDataChanged() {
        // Old cells and their listeners are dropped, so every call builds the grid from scratch.
        removeAllViews();
        // Only cells that show a picture go in, keyed by their index in items. An add slot leaves
        // a gap in the keys, while urls still holds that item at the same index.
        final SparseArray<ImageView> thumbs = new SparseArray<>();
        // A copy, so click handlers keep the list that was shown even if set() runs again before
        // the next rebuild.
        final List<Object> urls = new ArrayList<>(items);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            Object item = items.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            final ImageView image = new ImageView(getContext());
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // A LocalMedia is shown from its Uri, and any other object, such as a String URL, goes
            // to Glide as it is. A null source means the add slot.
            Object source = item instanceof LocalMedia ? ((LocalMedia) item).getUri() : item;
            if (source == null) {
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setImageResource(R.mipmap.add);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onAddClick();
                            // One tap runs both callbacks, in this order.
                            callback.showPhotoPicker();
                        }
                    }
                });
            } else {
                thumbs.put(position, image);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // error() puts the error picture in the cell when loading fails, and CENTER_CROP
                // fills the square.
                Glide.with(getContext()).load(source).error(R.mipmap.error_picture).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onPictureClick(image, thumbs, urls);
                            callback.onThumbnailClick(image, thumbs, urls);
                        }
                    }
                });
                if (callback != null) {
                    // Receives the original item, not the Uri taken from a LocalMedia, together
                    // with its index in the list.
                    callback.onLoadPicture(image, item, position);
                }
                if (item instanceof LocalMedia) {
                    ImageView delete = new ImageView(getContext());
                    delete.setImageResource(R.mipmap.icon_image_del);
                    delete.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (callback != null) {
                                callback.onPictureDelete(position);
                                callback.onPictureDeleted(position);
                            }
                        }
                    });
                    // Added after the image, so it is drawn on top, at its own size, in the cell's
                    // top-end corner.
                    cell.addView(delete, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
            }
            addView(cell);
        }
    }

    /**
     * Same as notifyDataChanged.
     */
    public void refresh() {
        notifyDataChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Ceiling division: 7 cells give (7+2)/3 = 3 rows, 9 cells give 3, and 0 cells give 0.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // An empty grid measures 0 high, padding included; otherwise only the gaps between rows
        // are added. Example: cell 100, gap 36, 2 rows, no padding gives 2*100+36 = 236.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        // Takes the full width offered; an UNSPECIFIED spec can give 0 here, and then every cell
        // is 0 wide.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Index 4 lands in column 1 of row 1: left = paddingLeft + cell + gap, and top =
            // paddingTop + cell + gap.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    private int cellSize(int width) {
        // Removes the padding and the two gaps from the width, splits the rest in three and floors
        // it, never below 0. Example: 1080 px wide with no padding and a gap of 36 gives
        // (1080-72)/3 = 336.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS);
    }
}
