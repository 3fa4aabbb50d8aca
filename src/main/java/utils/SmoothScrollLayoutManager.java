/*
 * Linear layout manager that replaces the default smooth scroll with ListSmoothScroller. The
 * scroller decides where the target row ends up; this class only creates and starts it.
 */
package utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import views.ListSmoothScroller;

/**
 * Vertical LinearLayoutManager whose smoothScrollToPosition brings the target row to the top edge
 * (ListSmoothScroller) instead of just into view.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call, and its target must be set before
        // startSmoothScroll hands it to the RecyclerView.
        LinearSmoothScroller scroller = new ListSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
