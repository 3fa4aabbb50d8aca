/*
 * Binds a RelativeLayout-rooted layout of six TextViews with no bound variables. mapBindings fills
 * a 7-slot array, and the private constructor passes the root first, then the text views, to the
 * superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class StockItemBinding2 extends ProfileInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * These ids take slots 1 to 6; slot 0 is the root, hence the count of 7 below.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.tag, 2);
        VIEW_IDS.put(R.id.code, 3);
        VIEW_IDS.put(R.id.jmmgs, 4);
        VIEW_IDS.put(R.id.zjjlx, 5);
        VIEW_IDS.put(R.id.zxj, 6);
    }

    public StockItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private StockItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root leads, followed by the TextViews in alphabetical id order: code, jmmgs, name,
        // tag, zjjlx, zxj.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // rootLayout is not declared here, so this uses the superclass field, read after the
        // superclass constructor has run.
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
