/*
 * Binds a layout of an included base_head header above a WebView, with no data variables.
 * mapBindings fills three slots: the root at 0, the header binding at 1 and the WebView at 2.
 * invalidateAll marks this binding and the header and requests a rebind. executeBindings clears
 * the flag and runs the header, and hasPendingBindings reports work in either one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class WebViewBinding3 extends WebPageBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        // Three slots in all, for the root, one include and one ID. Adding another view means
        // raising both this size and the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
                0
                , new String[]{"base_head"}
                , new int[]{1}
                , new int[]{com.prinono.eurasian.R.layout.base_head}
        );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.wb, 2);
    }

    public WebViewBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(
                head
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        head.invalidateAll();
        requestRebind();
    }

    private WebViewBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The value 1 is the local field count for the included header, and the casts follow the
        // superclass order: header first, then the WebView.
        super(
                bindingComponent,
                root,
                1,
                (BaseHeadBinding) bindings[1],
                (WebView) bindings[2]
        );
        setContainedBinding(head);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
