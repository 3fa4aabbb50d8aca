/*
 * Binds the main tab bar layout, which includes no other layouts. The constructor maps nine slots,
 * hands five TabView tabs, the divider line, the main FrameLayout container and the tab row to the
 * superclass, and then invalidates. No child bindings exist, so executeBindings only clears
 * dirtyFlags, and hasPendingBindings depends on that flag alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

import views.TabView;

public class MainTabsBinding extends TabBarBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        // With null includes, every slot except the root comes from viewIdMap.
        includes = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tablayout, 1);
        viewIdMap.put(R.id.tab1, 2);
        viewIdMap.put(R.id.tab2, 3);
        viewIdMap.put(R.id.tab3, 4);
        viewIdMap.put(R.id.tab4, 5);
        viewIdMap.put(R.id.tab5, 6);
        viewIdMap.put(R.id.line, 7);
        viewIdMap.put(R.id.main_container, 8);
    }

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 covers the root in slot 0 plus the eight ids mapped to slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 equals 2 raised to zero contained bindings; compare 2 in the
            // header-bearing layouts.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: the tab row in slot 1
        // is passed last.
        super(bindingComponent, root, 0, (View) bindings[7], (FrameLayout) bindings[8], (TabView) bindings[2], (TabView) bindings[3], (TabView) bindings[4], (TabView) bindings[5], (TabView) bindings[6], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the -1 set just above and requests the first rebind.
        invalidateAll();
    }
}
