/*
 * Binds a form layout that includes the shared header, with text inputs, two check boxes and
 * several text and image views. The constructor maps seventeen slots, hands sixteen entries to the
 * superclass and attaches the header as a child binding. It ends with invalidateAll, so a first
 * bind is always requested. With no variables, executeBindings clears the flag and runs the
 * header's bindings, and pending state and invalidation are forwarded to the header as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class RegisterBinding extends FormBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Slot 0 is the root and slot 1 the base_head header binding. The count 17 must match the
        // mapBindings call.
        includes = new IncludedLayouts(17);
        includes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        // slot indexes of the views in the bindings array
        viewsWithIds = new SparseIntArray();
        // Fifteen ids in slots 2 to 16. Sixteen, the highest, fits because seventeen slots run
        // from 0 to 16.
        viewsWithIds.put(R.id.quhao, 2);
        viewsWithIds.put(R.id.xiala, 3);
        viewsWithIds.put(R.id.edit_phone, 4);
        viewsWithIds.put(R.id.edit_yzm, 5);
        viewsWithIds.put(R.id.hqyzm, 6);
        viewsWithIds.put(R.id.edit_password, 7);
        viewsWithIds.put(R.id.cb_show1, 8);
        viewsWithIds.put(R.id.edit_password1, 9);
        viewsWithIds.put(R.id.cb_show2, 10);
        viewsWithIds.put(R.id.edit_yqm, 11);
        viewsWithIds.put(R.id.login_reg, 12);
        viewsWithIds.put(R.id.icon, 13);
        viewsWithIds.put(R.id.zcxy, 14);
        viewsWithIds.put(R.id.ysxy, 15);
        viewsWithIds.put(R.id.confirm, 16);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The header's pending bindings run only when passed on here.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header keeps this binding pending even when its own flag is clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. The header is invalidated too, so both
            // rebind together.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public RegisterBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The two CheckBoxes from
        // slots 8 and 10 come first, then a TextView and five EditTexts. The five EditTexts share
        // a type, so swapping two of their indexes compiles and runs but binds the wrong inputs.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[10]
            , (TextView) bindings[16]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (EditText) bindings[4]
            , (EditText) bindings[11]
            , (EditText) bindings[5]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[14]);
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every field is set, because it calls titleBar.invalidateAll.
        invalidateAll();
    }
}
