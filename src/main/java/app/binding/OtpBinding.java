/*
 * Binds a layout with an included base_head title and five id-tagged views, one of them an
 * OtpView. mapBindings fills a 7-slot array, and the private constructor casts the slots into
 * superclass fields and registers the include as a child binding. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirty flag and then on
 * includedTitle, so both stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;
import com.mukesh.OtpView;

public class OtpBinding extends OtpVerifyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Size 7: the root, the include at 1 and ids 2 to 6; it must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include belongs to the root at slot 0, and its binding goes into slot 1 from
        // R.layout.base_head.
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quhao, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.pinView, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.sbdyzm, 6);
    }

    public OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The ids fill slots 2 to 6, so 7 is the smallest count that holds them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions are evaluated here, so the pass only clears the flag and runs the title's
        // pending bindings.
        executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if either this flag or the title has work pending.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding dirty. includedTitle is invalidated as well
            // before requestRebind schedules the pass.
            mDirtyFlags = 2;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    private OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the include. The casts follow the superclass parameter order, not
        // slot order. For example, the phone view from slot 3 comes before the quhao view from
        // slot 2.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[3]
                , (OtpView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                );
        // The title has to be attached before invalidateAll is called below.
        this.setContainedBinding(this.includedTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
