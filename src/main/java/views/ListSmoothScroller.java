/*
 * Changes only where the target row ends up; speed and the rest of the scroll come from
 * LinearSmoothScroller.
 */
package views;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroll that brings the target row to the top (or left) edge of the list rather than
 * just into view.
 */
public class ListSmoothScroller extends LinearSmoothScroller {

    public ListSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // SNAP_TO_START aligns the target's start with the list's start, even when the target is
        // already partly visible.
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
