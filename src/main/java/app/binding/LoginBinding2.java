/*
 * Binds a nineteen-slot form layout of inputs, buttons and a SmartLoadingView to the fields of
 * LoginFormBinding2, and holds the LinearLayout root in a field of its own. The public constructor
 * runs mapBindings and hands the resulting array to the private one, which casts each slot into
 * the parent, tags the root and calls invalidateAll. From then on invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags. The flag is set to 1 with a rebind
 * requested, reported as pending while it is nonzero, and reset to 0 without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class LoginBinding2 extends LoginFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eighteen ids take slots 1 to 18, and slot 0 is the root, which gives the array size of 19
     * used below. Adding an id needs a new slot number and a larger size.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ima, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.phone_layout, 4);
        sViewsWithIds.put(R.id.quhao, 5);
        sViewsWithIds.put(R.id.xiala, 6);
        sViewsWithIds.put(R.id.edit_phone, 7);
        sViewsWithIds.put(R.id.clean, 8);
        sViewsWithIds.put(R.id.yzmlayout, 9);
        sViewsWithIds.put(R.id.edit_yzm, 10);
        sViewsWithIds.put(R.id.hqyzm, 11);
        sViewsWithIds.put(R.id.mmlayout, 12);
        sViewsWithIds.put(R.id.edit_mm, 13);
        sViewsWithIds.put(R.id.cb_show, 14);
        sViewsWithIds.put(R.id.login, 15);
        sViewsWithIds.put(R.id.qiehuan, 16);
        sViewsWithIds.put(R.id.wjmm, 17);
        sViewsWithIds.put(R.id.regis, 18);
    }


    // views
    private final LinearLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eighteen casts follow the parent's parameter order, so the slot numbers jump around;
        // for example, the CheckBox at slot 14 is passed second and the SmartLoadingView at slot
        // 15 is passed ninth. Each slot from 1 to 18 is used exactly once.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (com.lihang.smartloadview.SmartLoadingView) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
        );
        // Slot 0 is not passed to the parent; it is kept here as the root container.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than combined with its old bits, which makes no
            // difference because only zero versus nonzero is ever tested.
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
