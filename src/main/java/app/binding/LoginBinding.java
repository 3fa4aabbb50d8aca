/*
 * Connects the login layout's phone field, password field, toggle icons and button to the fields
 * of SearchEditBinding, with no expressions to evaluate. A single walk fills eight slots; slot 0
 * becomes mboundView0 and the others are cast into the superclass. The dirty flag cycle under the
 * instance lock is the only runtime behavior: invalidateAll sets the flag and schedules a pass,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.smartloadview.SmartLoadingView;
import com.prinono.eurasian.R;

public class LoginBinding extends SearchEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so these seven ids use 1 to 7 and the array holds 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quhao, 1);
        sViewsWithIds.put(R.id.xiala, 2);
        sViewsWithIds.put(R.id.edit_phone, 3);
        sViewsWithIds.put(R.id.edit_password, 4);
        sViewsWithIds.put(R.id.yanjing, 5);
        sViewsWithIds.put(R.id.wjmm, 6);
        sViewsWithIds.put(R.id.login, 7);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so every bit is on and the binding reads as pending before the first pass.
     */
    private long mDirtyFlags = -1;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types: for example, slot 7 has to be a
        // SmartLoadingView, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (EditText) bindings[4], (EditText) bindings[3]
                , (SmartLoadingView) bindings[7], (TextView) bindings[1], (TextView) bindings[6]
                , (ImageView) bindings[2], (ImageView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's plain tag after mapping. setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no values are bound.
            mDirtyFlags = 0;
        }
    }
}
