/*
 * Binds a layout of five views that has no included layout and no variables. The constructor maps
 * six slots, hands the five views to the superclass and requests a first bind. With no child
 * binding, executeBindings, hasPendingBindings and invalidateAll work on this binding's own dirty
 * flag alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class FindPasswordBinding extends EditTextBinding2  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Null because the layout has no include, so slot 1 holds an ordinary view instead of a
        // header binding.
        includes = null;
        // slot indexes of the views in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.find_password_back, 1);
        viewsWithIds.put(R.id.quhao, 2);
        viewsWithIds.put(R.id.xiala, 3);
        viewsWithIds.put(R.id.edit_phone, 4);
        viewsWithIds.put(R.id.hqyzm, 5);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no header, this is the only flag to set. A value of 1 is enough, since any
            // nonzero value counts as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public FindPasswordBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids at 1 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FindPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there is no child binding. The casts follow the
        // superclass parameter order, not slot order: the EditText from slot 4 comes first.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first bind only after every field is set.
        invalidateAll();
    }
}
