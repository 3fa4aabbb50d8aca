/*
 * Binds a RelativeLayout holding four image choices, two text views and a confirm text view, with
 * no included layouts and no bound expressions. mapBindings fills an 8-slot array, and the private
 * constructor casts it into the superclass fields. The flag methods track only this binding's own
 * dirty state, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class FourChoiceBinding extends SimpleImageBinding
{
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    public FourChoiceBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 8 slots: the root at 0 and the seven ids at 1 to 7.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, FourChoiceBinding.includes, FourChoiceBinding.viewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no reserved slots (0 is passed to super), the invalidate-all bit is bit 0, so
            // the value is 1L.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    private FourChoiceBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Ids one to four land in slots 1 to 4, but they are passed in the order 4, 1, 3, 2 that
        // the superclass constructor expects.
        super(dataBindingComponent, view, 0, (TextView)array[7], (ImageView)array[4], (ImageView)array[1], (ImageView)array[3], (TextView)array[5], (TextView)array[6], (ImageView)array[2]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    static {
        // Null tells mapBindings that this layout has no included layouts to bind.
        includes = null;
        viewsWithIds = new SparseIntArray();
        FourChoiceBinding.viewsWithIds.put(R.id.one, 1);
        FourChoiceBinding.viewsWithIds.put(R.id.two, 2);
        FourChoiceBinding.viewsWithIds.put(R.id.three, 3);
        FourChoiceBinding.viewsWithIds.put(R.id.four, 4);
        FourChoiceBinding.viewsWithIds.put(R.id.tv, 5);
        FourChoiceBinding.viewsWithIds.put(R.id.tv1, 6);
        FourChoiceBinding.viewsWithIds.put(R.id.confirm, 7);
    }
}
