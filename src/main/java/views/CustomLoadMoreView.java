/*
 * Replaces only the footer's inflated view; the four state-view lookups come from LoadMoreView, so
 * the new layout must keep those ids.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinono.eurasian.R;

/**
 * Footer of the message list: LoadMoreView with its own layout, view_custom_load_more, which must
 * hold the same four state views (load_more_loading_view, load_more_load_complete_view,
 * load_more_load_end_view, load_more_load_fail_view).
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // Inflated without attaching, since the list adds the row itself. This override replaces
        // the parent's getRootView, so this footer does not get the empty FooterBinding.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_custom_load_more, parent, false);
    }
}
