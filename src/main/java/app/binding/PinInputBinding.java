/*
 * Binds a PIN entry layout that holds a title TextView and an OtpView in a LinearLayout root, with
 * nothing included. The constructor maps three slots, gives both views to the superclass, and then
 * invalidates. There are no expressions and no child bindings, so executeBindings only clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;
import com.mukesh.OtpView;

public class PinInputBinding extends OtpInputBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // With nothing included, slots 1 and 2 come only from viewIdMap.
        includes = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.pinView, 2);
    }

    public PinInputBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root, the title and the PIN view.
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

    private PinInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The PIN view in slot 2 is passed before the title in slot 1.
        super(bindingComponent, root, 0, (OtpView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
