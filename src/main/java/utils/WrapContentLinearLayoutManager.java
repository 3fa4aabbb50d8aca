/*
 * Linear layout manager that catches IndexOutOfBoundsException from a layout pass and turns off
 * predictive item animations. Lists refreshed quickly from pushed data therefore log the
 * inconsistency instead of crashing.
 */
package utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager for lists whose data is replaced from socket pushes. If the adapter
 * changes between a notify and the next layout, RecyclerView throws IndexOutOfBoundsException
 * ("Inconsistency detected"); that layout pass is dropped instead of crashing, and the next one
 * lays out the new data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught. String.valueOf turns a null message into
            // "null", so the log call still gets text.
            LogUtils.logErrorTag("WrapContentLLM", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Predictive animations replay the old positions, which is where the inconsistency shows.
        return false;
    }
}
