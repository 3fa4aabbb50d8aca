/*
 * Binds a phone login layout that includes base_head and adds two EditTexts, two TextViews, an
 * ImageView and a Button. mapBindings fills eight slots: the root at 0, the header binding at 1,
 * and views at 2 to 7 according to the VIEW_IDS table. There are no data variables, so a rebind
 * only clears this binding's flag and runs the header's pending work. invalidateAll marks both
 * bindings and schedules that rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class PhoneLoginBinding3 extends PhoneLoginBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(
                0
                , new String[]{"base_head"}
                , new int[]{1}
                , new int[]{R.layout.base_head}
        );
        // The order of the put calls does not matter: R.id.code is added after R.id.new_phone yet
        // takes slot 4, one below new_phone's slot 5.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.quhao, 2);
        VIEW_IDS.put(R.id.xiala, 3);
        VIEW_IDS.put(R.id.new_phone, 5);
        VIEW_IDS.put(R.id.code, 4);
        VIEW_IDS.put(R.id.getcode, 6);
        VIEW_IDS.put(R.id.btn, 7);
    }

    public PhoneLoginBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(
                head
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        head.invalidateAll();
        requestRebind();
    }

    private PhoneLoginBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, the Button
        // from slot 7 comes first and the header from slot 1 comes fourth. If a slot holds a view
        // of another type, the cast throws ClassCastException here.
        super(
                bindingComponent,
                root,
                1,
                (Button) bindings[7],
                (EditText) bindings[5],
                (TextView) bindings[6],
                (BaseHeadBinding) bindings[1],
                (EditText) bindings[4],
                (TextView) bindings[2],
                (ImageView) bindings[3]
        );
        setContainedBinding(head);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
