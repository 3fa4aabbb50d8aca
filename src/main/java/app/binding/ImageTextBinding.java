/*
 * Binds a small image-and-text layout through LogoTitleBinding, passing the mapped ImageView,
 * LinearLayout and FakeBoldTextView to the superclass. It keeps no root field of its own. It binds
 * no variables, so dirtyFlags only tracks whether a pass is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class ImageTextBinding extends LogoTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.text, 2);
    }
    private long dirtyFlags = -1L;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root at slot 0 plus the two ids mapped to slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (views.FakeBoldTextView) bindings[2]
            );
        // containerLayout is a superclass field; its tag is cleared here, after the superclass
        // constructor has stored the views.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
