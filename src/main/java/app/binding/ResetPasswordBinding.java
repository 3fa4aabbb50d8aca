/*
 * Binds a layout with seven id-tagged views and no included layouts or expressions. mapBindings
 * fills an 8-slot array, and the private constructor casts the slots into superclass fields and
 * keeps the root LinearLayout here. A dirty flag records whether a pass is due: invalidateAll sets
 * it and requests a rebind, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class ResetPasswordBinding extends CheckFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.new_password, 3);
        sViewsWithIds.put(R.id.cb_show1, 4);
        sViewsWithIds.put(R.id.new_password1, 5);
        sViewsWithIds.put(R.id.cb_show2, 6);
        sViewsWithIds.put(R.id.find_password_btn, 7);
    }

    public ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 is the root at slot 0 plus ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass only marks this binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Starts true because the flag begins at -1L. It becomes false only after
                // executeBindings sets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no include, there is no child to invalidate, so setting the flag and requesting
            // a rebind is all that is needed.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as there is no include. The casts follow the superclass parameter
        // order. For example, cb_show1 from slot 4 and cb_show2 from slot 6 come right after the
        // back image from slot 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[6]
                , (Button) bindings[7]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (TextView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
