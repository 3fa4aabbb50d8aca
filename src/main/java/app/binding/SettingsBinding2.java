/*
 * Binds a layout of settings rows under the shared header: four RelativeLayout rows, each paired
 * with a TextView, plus one more row and one more text. The constructor maps twelve slots and
 * attaches the header as a child binding. The binding has no variables, so executeBindings only
 * clears its flag and runs the header's bindings. hasPendingBindings and invalidateAll also
 * forward to the header, and the constructor's final invalidateAll requests the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class SettingsBinding2 extends RelativeRowsBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // The root is at slot 0 and the base_head include becomes a header binding in slot 1. The
        // count 12 must equal the mapBindings count.
        includes = new IncludedLayouts(12);
        includes.setIncludes(
            0
            , new String[] {"base_head"}
            , new int[] {1}
            , new int[] {R.layout.base_head});
        // slot indexes of the views in the bindings array
        viewsWithIds = new SparseIntArray();
        // Ten ids in slots 2 to 11, alternating between a row layout and its text where they pair
        // up.
        viewsWithIds.put(R.id.zyw_layout, 2);
        viewsWithIds.put(R.id.language_tv, 3);
        viewsWithIds.put(R.id.zdph_layout, 4);
        viewsWithIds.put(R.id.zdph_tv, 5);
        viewsWithIds.put(R.id.theme_layout, 6);
        viewsWithIds.put(R.id.theme_tv, 7);
        viewsWithIds.put(R.id.cache_layout, 8);
        viewsWithIds.put(R.id.cache_tv, 9);
        viewsWithIds.put(R.id.gywm_layout, 10);
        viewsWithIds.put(R.id.logout, 11);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The header's own pending bindings run only when passed on here.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header keeps the screen pending even when this binding's flag is clear.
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

    public SettingsBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 12-element array: root, header binding, then the ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 8 comes first and
        // the header binding is fourth. Five RelativeLayouts and five TextViews share types, so a
        // wrong index compiles and attaches a click or text to the wrong row.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]);
        // Makes this binding the header's container, so a rebind the header requests goes through
        // this binding.
        this.setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow the superclass constructor, because it calls titleBar.invalidateAll.
        invalidateAll();
    }
}
