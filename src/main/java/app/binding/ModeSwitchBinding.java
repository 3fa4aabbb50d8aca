/*
 * Binds a LinearLayout root with an included base_head layout, held in the parent's toolbar field,
 * and eight views looked up by id, and passes them to binding.LanguageBinding. The eight views are
 * four RelativeLayout and ImageView pairs, each pair taking adjacent slots. Construction maps a
 * ten-slot array, casts each slot into the parent constructor's parameter order, links toolbar as
 * a child and requests a first bind. Later invalidate, pending and execute calls change a local
 * dirty flag and pass the same call on to toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class ModeSwitchBinding extends binding.LanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    // views
    @NonNull
    private final LinearLayout mRoot;

    public ModeSwitchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10 because the highest slot filled is 9, from ftzw_icon. Slot 0 is the
        // root and slot 1 is the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private ModeSwitchBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The parent takes the views in its own order. For example, slots 7 and 6 come first and
        // slots 3 and 2 come last, so a new view needs a slot here and its matching place in the
        // parameter list.
        super(_bindingComponent, _root, 1
                , (ImageView) _bindings[7]
                , (RelativeLayout) _bindings[6]
                , (ImageView) _bindings[9]
                , (RelativeLayout) _bindings[8]
                , (BaseHeadBinding) _bindings[1]
                , (ImageView) _bindings[5]
                , (RelativeLayout) _bindings[4]
                , (ImageView) _bindings[3]
                , (RelativeLayout) _bindings[2]
        );
        // toolbar is set by the parent constructor, so it can be used from here on.
        setContainedBinding(this.toolbar);
        this.mRoot = (LinearLayout) _bindings[0];
        this.mRoot.setTag(null);
        setRootTag(_root);
        // The constructor ends by invalidating, which also invalidates toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating this binding always invalidates the included toolbar too, so the whole
        // screen rebinds together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // There are no local views to update, so executing means clearing the flags and flushing
        // toolbar's bindings.
        executeBindingsOn(toolbar);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // base_head is included under the root, slot 0, and its binding fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        VIEW_ID_MAP = new SparseIntArray();
        // Each id is paired with its icon in the next slot: layouts at 2, 4, 6, 8 and icons at 3,
        // 5, 7, 9.
        VIEW_ID_MAP.put(R.id.zidong_layout, 2);
        VIEW_ID_MAP.put(R.id.zidong_icon, 3);
        VIEW_ID_MAP.put(R.id.jtzw_layout, 4);
        VIEW_ID_MAP.put(R.id.jtzw_icon, 5);
        VIEW_ID_MAP.put(R.id.eng_layout, 6);
        VIEW_ID_MAP.put(R.id.eng_icon, 7);
        VIEW_ID_MAP.put(R.id.ftzw_layout, 8);
        VIEW_ID_MAP.put(R.id.ftzw_icon, 9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
