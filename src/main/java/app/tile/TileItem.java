/*
 * A value object for one tile: position, column index, bitmap, scale, offset, bounds, a selected
 * flag and an integer state. Only state has a setter; equality is based on the tile's placement
 * and geometry.
 */
package app.tile;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class TileItem {
    private int position;
    private int columnIndex;
    private Bitmap bitmap;
    private float scale;
    private float offset;
    private RectF bounds;
    private boolean selected;
    private int state;


    /**
     * The scale and offset arguments are stored and returned by getScale and getOffset.
     */
    public TileItem(int position, int columnIndex, Bitmap bitmap, float scale, float offset, RectF bounds,
             boolean selected, int state) {

        this.position = position;
        this.columnIndex = columnIndex;
        this.bitmap = bitmap;
        this.scale = scale;
        this.offset = offset;
        this.bounds = bounds;
        this.selected = selected;
        this.state = state;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof TileItem) {
            TileItem i = (TileItem) o;
            return i.getColumnIndex() == columnIndex
                    && i.getPosition() == position
                    && i.getScale() == scale
                    && i.getOffset() == offset
                    && i.getBounds().left == bounds.left
                    && i.getBounds().right == bounds.right
                    && i.getBounds().top == bounds.top
                    && i.getBounds().bottom == bounds.bottom;
        }
        return false;
    }


    public int getState() {
        return state;
    }


    public float getOffset() {
        return offset;
    }


    public int getColumnIndex() {
        return columnIndex;
    }


    /**
     * Returns the stored RectF itself, so changing it also changes this tile's bounds and the
     * result of equals.
     */
    public RectF getBounds() {
        return bounds;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }


    public int getPosition() {
        return position;
    }


    public float getScale() {
        return scale;
    }


    public boolean isSelected() {
        return selected;
    }


    /**
     * This is the only setter; since equals ignores state, changing it never alters equality.
     */
    public void setState(int state) {
        this.state = state;
    }

}
