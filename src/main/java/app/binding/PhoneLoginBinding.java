/*
 * Binds a LinearLayout-rooted login form to SearchLoadingBinding. Two EditTexts, a TextView, a
 * SmartLoadingView, another TextView and an ImageView come from a seven-slot mapped array, and
 * slot 0 is kept as the root. With no variables bound, its only state is dirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class PhoneLoginBinding extends SearchLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Six ids plus the root at slot 0 give the size 7 used by mapBindings. The superclass receives
     * slots 3, 4, 5, 6, 1, 2 in that order, not in slot order.
     */
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.quhao, 1);
        viewIdMap.put(R.id.xiala, 2);
        viewIdMap.put(R.id.edit_phone, 3);
        viewIdMap.put(R.id.edit_yzm, 4);
        viewIdMap.put(R.id.hqyzm, 5);
        viewIdMap.put(R.id.login, 6);
    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (com.lihang.smartloadview.SmartLoadingView) bindings[6]
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the plain tag the root carried for mapping before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
