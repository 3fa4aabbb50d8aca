/*
 * Binds a layout holding a CoolIndicator progress view and a FrameLayout container, with no
 * included layout and no variables. The constructor maps three slots, passes the two views to the
 * superclass and requests a first bind. Without a child binding, executeBindings,
 * hasPendingBindings and invalidateAll read and write only this binding's own flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.CoolIndicator;

public class WebViewBinding4 extends CoolIndicatorBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so the binding reads as pending before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        // Null because there is no include, so every slot after the root is a plain view.
        includes = null;
        // slot indexes of the views in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressbar, 1);
        viewsWithIds.put(R.id.webview_container, 2);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only this binding's flag to set. A value of 1 is enough, since any nonzero
            // value counts as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public WebViewBinding4(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the indicator at 1 and the container at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private WebViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no child binding exists. Here the casts follow slot
        // order.
        super(bindingComponent, root, 0
            , (CoolIndicator) bindings[1]
            , (FrameLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first bind once the fields and root tag are in place.
        invalidateAll();
    }
}
