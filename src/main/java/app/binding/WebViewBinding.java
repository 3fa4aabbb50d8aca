/*
 * Binds a web view layout: a LinearLayout root holds a CoolIndicator progress bar and a
 * FrameLayout container for the web view. The constructor maps three slots, hands all of them,
 * root included, to the superclass, and then invalidates. Rebinding only clears dirtyFlags,
 * because the layout has no expressions or child bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

import views.CoolIndicator;

public class WebViewBinding extends ChartIndicatorBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        includes = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressbar, 1);
        // Nothing is included, so slots 1 and 2 come from these ids.
        viewIdMap.put(R.id.webview_container, 2);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root, the progress bar and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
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
            // The value 1 equals 2 raised to zero contained bindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CoolIndicator) bindings[1], (FrameLayout) bindings[2]);
        this.dirtyFlags = -1;
        // The root comes from the superclass field filled by slot 0, since this class declares no
        // root field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
