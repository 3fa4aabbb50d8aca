/*
 * Binds a layout with an included base_head title, two EditTexts, two CheckBoxes and a Button.
 * mapBindings fills a 7-slot array, and the private constructor casts the slots into superclass
 * fields and registers the include as a child. Each of the three overrides handles this binding's
 * dirty flag and then includedTitle, so a rebind here also reaches the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class SetPasswordBinding extends AgreementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Size 7: the root, the include and ids 2 to 6; it must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 holds the base_head include, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_password, 2);
        sViewsWithIds.put(R.id.cb_show1, 3);
        sViewsWithIds.put(R.id.new_password1, 4);
        sViewsWithIds.put(R.id.cb_show2, 5);
        sViewsWithIds.put(R.id.find_password_btn, 6);
    }

    public SetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 matches the sIncludes size, so slots 0 to 6 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions here, so after the flag is cleared only the title's pending bindings run.
        executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when either this binding or its title still has a pass pending.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding dirty. The title is then invalidated, and one
            // rebind is requested for both.
            mDirtyFlags = 2;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    private SetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the include. The casts follow the superclass parameter order. The
        // CheckBoxes from slots 3 and 5 and the Button from slot 6 come before the BaseHeadBinding
        // from slot 1. A mismatched view type in the layout makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[5]
                , (Button) bindings[6]
                , (BaseHeadBinding) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                );
        // The title must be attached before invalidateAll calls into it.
        this.setContainedBinding(this.includedTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
