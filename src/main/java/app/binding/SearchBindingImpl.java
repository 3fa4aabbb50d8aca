/*
 * Binds a search screen whose root LinearLayout holds an included empty_view layout. It also holds
 * an icon ImageView, an edit field, a quxiao text, a lishi_layout ScrollView, and hot_rv, lishi_rv
 * and search_rv lists with lishi_tv and qingchu texts. The root itself is passed to the superclass
 * as rootLayout, so no separate root field is kept here. The only bind work is forwarding each
 * pass to the included binding held in searchBar.
 */
package app.binding;

import android.view.View;

import com.prinono.eurasian.R;

public class SearchBindingImpl extends ScrollableFormBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the empty_view include, and 2 to 10 are the views
        // keyed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"empty_view"}, new int[] {1}, new int[] {R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.quxiao, 4);
        sViewsWithIds.put(R.id.lishi_layout, 5);
        sViewsWithIds.put(R.id.hot_rv, 6);
        sViewsWithIds.put(R.id.lishi_tv, 7);
        sViewsWithIds.put(R.id.lishi_rv, 8);
        sViewsWithIds.put(R.id.qingchu, 9);
        sViewsWithIds.put(R.id.search_rv, 10);
    }

    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to SimpleTextBinding, so the empty_view include's binding must be of that
        // type. Slot 0, the root, is passed as a constructor argument here instead of being stored
        // in a field of this class.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (app.binding.SimpleTextBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        setContainedBinding(this.searchBar);
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
