/*
 * Binds a list layout that includes the shared header. The constructor maps the inflated tree into
 * sixteen slots, casts them into the views the superclass holds and attaches the header as a child
 * binding. The binding has no variables, so executeBindings only clears its flag and runs the
 * header's bindings. hasPendingBindings and invalidateAll also forward to the header, which keeps
 * parent and child in step. Construction ends with invalidateAll, so a first bind is requested for
 * every instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EntrustListBinding extends HeaderLayoutBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding reads as pending even before invalidateAll
     * runs. Any nonzero value means work is waiting.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is the root. The base_head include inside it lands in slot 1 as its own binding
        // rather than a plain view. The 16 here must match the count given to mapBindings.
        includes = new IncludedLayouts(16);
        includes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        // slot indexes of the views in the bindings array
        viewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because the root and the header hold slots 0 and 1. The highest
        // slot, 15, fits because sixteen slots run from 0 to 15.
        viewsWithIds.put(R.id.tv_trcnum, 2);
        viewsWithIds.put(R.id.bu_to_tiqu, 3);
        viewsWithIds.put(R.id.start_time, 4);
        viewsWithIds.put(R.id.start_time_icon, 5);
        viewsWithIds.put(R.id.end_time_icon, 6);
        viewsWithIds.put(R.id.end_time, 7);
        viewsWithIds.put(R.id.xuanze_layout, 8);
        viewsWithIds.put(R.id.xuanze_tv, 9);
        viewsWithIds.put(R.id.xuanze_icon, 10);
        viewsWithIds.put(R.id.swipe, 11);
        viewsWithIds.put(R.id.header, 12);
        viewsWithIds.put(R.id.rv, 13);
        viewsWithIds.put(R.id.empty_layout, 14);
        viewsWithIds.put(R.id.empty_tv, 15);
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the same lock that invalidateAll and hasPendingBindings take for
        // this field.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The header is a separate binding, so its pending work runs only if it is passed on here.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header makes the whole screen pending even when this binding's own flag is
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. The header is invalidated as well, so both
            // rebind together.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    public EntrustListBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Produces a 16-element array: the root in slot 0, the header binding in slot 1, and each
        // id from viewsWithIds at its mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private EntrustListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the Button from slot 3 comes first. Adding or moving a view means changing both
        // this list and viewsWithIds, and a wrong cast fails with ClassCastException here. The 1
        // is the local field count.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (BaseHeadBinding) bindings[1]
            , (ClassicsHeader) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (SmartRefreshLayout) bindings[11]
            , (TextView) bindings[2]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]);
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, so the view's tag is free again.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This must run last because it calls titleBar.invalidateAll, and the superclass
        // constructor has only just set titleBar.
        invalidateAll();
    }
}
