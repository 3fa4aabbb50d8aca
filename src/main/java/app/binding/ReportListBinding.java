/*
 * Builds a concrete HeaderListBinding from an inflated root view. Static tables map the included
 * base_head layout and 15 view ids to slots of a 17-entry array, mapBindings fills that array, and
 * the private constructor casts each slot into the superclass fields. The binding has no variables
 * of its own, so rebinding only clears its flag and forwards to the included head binding.
 * hasPendingBindings reports work while either this binding or the head binding has any left.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReportListBinding extends HeaderListBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout and slot 1 the binding of the included base_head layout; the
        // ids below fill slots 2 to 16.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"base_head"},
                new int[]{1},
                new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_time, 2);
        sViewsWithIds.put(R.id.start_time_icon, 3);
        sViewsWithIds.put(R.id.end_time_icon, 4);
        sViewsWithIds.put(R.id.end_time, 5);
        sViewsWithIds.put(R.id.xuanze_layout, 6);
        sViewsWithIds.put(R.id.xuanze_tv, 7);
        sViewsWithIds.put(R.id.xuanze_icon, 8);
        sViewsWithIds.put(R.id.account_layout, 9);
        sViewsWithIds.put(R.id.account_tv, 10);
        sViewsWithIds.put(R.id.account_icon, 11);
        sViewsWithIds.put(R.id.swipe, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.empty_layout, 15);
        sViewsWithIds.put(R.id.empty_tv, 16);
    }

    // views
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns the 17 slots, which the private constructor
     * then unpacks.
     */
    public ReportListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ReportListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to superclass fields by position, not by matching id names. For example,
        // backIcon gets slot 11 (R.id.account_icon) and emptyText gets slot 2 (R.id.start_time).
        super(bindingComponent, root, 1,
                (ImageView) bindings[11],
                (RelativeLayout) bindings[9],
                (TextView) bindings[10],
                (LinearLayout) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[5],
                (ImageView) bindings[4],
                (BaseHeadBinding) bindings[1],
                (ClassicsHeader) bindings[13],
                (RecyclerView) bindings[14],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (SmartRefreshLayout) bindings[12],
                (ImageView) bindings[8],
                (RelativeLayout) bindings[6],
                (TextView) bindings[7]
        );
        // This call must follow super, which assigns baseHead. Registering the head as contained
        // sends its rebind requests through this binding.
        setContainedBinding(this.baseHead);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setRootTag and invalidateAll come last, because invalidateAll touches baseHead and
        // schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it; all reads and writes happen under this object's lock.
            mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag before running the head means a request that arrives during the
            // run sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
}
