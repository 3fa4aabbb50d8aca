/*
 * Concrete binding for the time selection layout. A static table maps the included base_head
 * layout and ten view ids to slots of a twelve-element array, which ViewDataBinding.mapBindings
 * fills from the inflated root. The private constructor then casts the slots into the base class
 * fields in the base constructor's parameter order. After construction, dirtyFlags tracks pending
 * work, and execution, pending checks and invalidation also reach the nested baseHead binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class TimeSelectBindingImpl extends TimeSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // base_head is included at binding index 1; the other views are looked up by id
        includes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0 is the root, so the include hangs off index 0, and its binding object fills slot
        // 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = new SparseIntArray();
        // Slots 2 to 11 are filled by view id. For example, start_time maps to 3, and the private
        // constructor casts bindings[3] to TextView for startTime.
        viewIdMap.put(R.id.xuanze, 2);
        viewIdMap.put(R.id.start_time, 3);
        viewIdMap.put(R.id.start_time_icon, 4);
        viewIdMap.put(R.id.end_time_icon, 5);
        viewIdMap.put(R.id.end_time, 6);
        viewIdMap.put(R.id.xuanze_layout, 7);
        viewIdMap.put(R.id.xuanze_tv, 8);
        viewIdMap.put(R.id.xuanze_icon, 9);
        viewIdMap.put(R.id.rv, 10);
        viewIdMap.put(R.id.empty_layout, 11);
    }

    /**
     * Starts at -1 so all bits count as dirty until the constructor's invalidateAll sets it to
     * 0x2.
     */
    private long dirtyFlags = -1;

    /**
     * Held here rather than in the base class because TimeSelectBinding declares no root field. It
     * is filled from slot 0.
     */
    private final LinearLayout rootLayout;

    public TimeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the instance lock before the nested head is bound.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(baseHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this object has any bit set. Otherwise the nested head's state decides.
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0x2L;
        }
        // The head is invalidated too, since this binding's pending check and execution both
        // include it.
        baseHead.invalidateAll();
        requestRebind();
    }

    private TimeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-constructor order, so the first argument is bindings[11], the
        // empty layout, and bindings[2], the xuanze view, goes in as the RelativeLayout
        // xuanzeButton.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[11]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (BaseHeadBinding) bindings[1]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
        );
        // Must follow the super call, which is what assigns baseHead.
        setContainedBinding(baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag once its slot has been filled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it touches baseHead and dirtyFlags, which have to be set up before a
        // rebind is requested.
        invalidateAll();
    }

}
