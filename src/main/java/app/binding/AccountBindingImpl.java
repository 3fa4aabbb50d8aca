/*
 * Binds an account layout whose root LinearLayout holds an included head layout and ten views
 * found by id. The public constructor walks the inflated view tree once with mapBindings, using
 * the two static tables. The private constructor then hands the resulting array to the superclass
 * by slot. Because this binding has no variables of its own, its dirty-flag methods mostly forward
 * to the included head binding, so invalidating, checking and executing always cover both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class AccountBindingImpl extends OrderDetailBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRootLayout;

    static {
        // The table size must match the 12 passed to mapBindings: one slot per entry, from 0 (the
        // root) to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // slot 1 holds the included base_head layout
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // Each id maps a view to its slot in the array. For example, R.id.address goes to slot 11,
        // which becomes the first view argument of the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.eye, 4);
        sViewsWithIds.put(R.id.unbind, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.yhzhcyr, 7);
        sViewsWithIds.put(R.id.yhszd, 8);
        sViewsWithIds.put(R.id.swift_code_layout, 9);
        sViewsWithIds.put(R.id.swift_code, 10);
        sViewsWithIds.put(R.id.address, 11);
    }

    public AccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[11],
                (TextView) bindings[6],
                (ImageView) bindings[4],
                (BaseHeadBinding) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (RelativeLayout) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[7]);
        // Registers this binding as the container of the included head, which is why the three
        // flag methods below also act on baseHead.
        setContainedBinding(baseHead);
        mRootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view
        // so it can be looked up from that view later.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The initializer runs after the superclass constructor returns and before the rest of the
     * constructor body, so the invalidateAll call there replaces -1 with 0x2 at once.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(baseHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }
}
