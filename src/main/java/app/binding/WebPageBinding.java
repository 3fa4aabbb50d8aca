/*
 * Binds a web page layout: a SmartRefreshLayout root holds a LinearLayout, a CoolIndicator
 * progress bar and a WebView container. The constructor maps four slots and passes all of them,
 * root included, to the superclass, so no separate root field exists here. With no expressions or
 * child bindings, rebinding only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CoolIndicator;

public class WebPageBinding extends WebChartBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        // Nothing is included; slots 1 to 3 come from viewIdMap.
        includes = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.progressbar, 2);
        viewIdMap.put(R.id.webview_container, 3);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the refresh root in slot 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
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

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the superclass's refresh layout, which is why its tag is cleared
        // through that field below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (CoolIndicator) bindings[2], (SmartRefreshLayout) bindings[0], (WebView) bindings[3]);
        this.dirtyFlags = -1;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
