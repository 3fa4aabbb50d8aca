/*
 * Supplies BaseLoadMoreView with a footer root and the four state children it switches between.
 * Each getter looks its child up by id through the holder, so any layout used with these getters,
 * including a subclass's, must contain all four ids. getRootView also tags the inflated root with
 * a binding that does nothing.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinono.eurasian.R;

/**
 * List footer in the app's own look (layout view_load_more): one child each for loading, loaded,
 * no more data and failed; the adapter shows the one that fits its state.
 */
public class LoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because the list adds the footer row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
        // Adapters with data-binding holders bind the footer's view too: it carries an empty binding.
        new FooterBinding(view);
        return view;
    }

    /** A binding with nothing to bind, attached to the footer view so DataBindingUtil.bind finds it. */
    private static class FooterBinding extends app.binding.NoVariableBinding {
        FooterBinding(View root) {
            super(null, root, 0);
            setRootTag(root);
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            // Always false, so a check for pending bindings never finds work on this footer.
            return false;
        }
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // The four getters map each load state to its child by id; CustomLoadMoreView reuses them
        // with its own layout.
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
