/*
 * Binds a RelativeLayout-rooted layout with one image and three text views and no bound variables.
 * mapBindings fills a 5-slot array, the private constructor casts the views and passes them up,
 * and a dirty flag tracks whether an empty binding pass is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class IconItemBinding extends UserCardBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The root takes slot 0, so these ids use 1 to 4; R.id.center, for instance, is bindings[4].
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.name, 2);
        VIEW_IDS.put(R.id.right, 3);
        VIEW_IDS.put(R.id.center, 4);
    }
    private final RelativeLayout rootLayout;

    public IconItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in alphabetical id order: center, icon, name, right.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Reports true until the first executeBindings, because the flag starts non-zero.
     */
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
