/*
 * Binds a RelativeLayout-rooted layout of text, image, edit-text, recycler and container views
 * with no bound variables. mapBindings fills a 12-slot array. The private constructor casts the
 * eleven non-root slots and passes them to the superclass, keeping the root in rootLayout8. The
 * remaining methods only track whether one empty binding pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class TimeFilterBinding extends InputPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slot 0 is the root, so the ids run from 1 to 11; R.id.empty_layout, for example, is
     * bindings[11].
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.xuanze, 1);
        VIEW_IDS.put(R.id.start_time, 2);
        VIEW_IDS.put(R.id.start_time_icon, 3);
        VIEW_IDS.put(R.id.end_time_icon, 4);
        VIEW_IDS.put(R.id.end_time, 5);
        VIEW_IDS.put(R.id.xuanze_layout, 6);
        VIEW_IDS.put(R.id.icon, 7);
        VIEW_IDS.put(R.id.search, 8);
        VIEW_IDS.put(R.id.delete, 9);
        VIEW_IDS.put(R.id.rv, 10);
        VIEW_IDS.put(R.id.empty_layout, 11);
    }
    private final RelativeLayout rootLayout8;

    public TimeFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }
    private TimeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical id order (delete, empty_layout, end_time, end_time_icon,
        // icon, rv, search, ...). The four ImageViews and two RelativeLayouts among them could be
        // swapped without a compile error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[10]
            , (EditText) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            );
        this.rootLayout8 = (RelativeLayout) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Stays -1 until invalidateAll in the constructor sets it to 1; executeBindings resets it to 0
     * under the same lock that hasPendingBindings reads it with.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
