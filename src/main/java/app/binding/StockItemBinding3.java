/*
 * Binds a list item layout whose root RelativeLayout holds six views looked up by id, and passes
 * them to BaseMarketBinding. The root itself fills the parent's headerLayout field. The layout
 * includes nothing, so the binding tracks only a local dirty flag that invalidation sets and
 * execution clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

import views.FakeBoldTextView;

public class StockItemBinding3 extends BaseMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    public StockItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and name_layout through gain at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private StockItemBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 0, the root, is passed third and becomes headerLayout. Slots 4, 5 and 6 must be
        // FakeBoldTextView views, because they are cast to that type.
        super(_bindingComponent, _root, 0
                , (FakeBoldTextView) _bindings[5]
                , (FakeBoldTextView) _bindings[6]
                , (RelativeLayout) _bindings[0]
                , (TextView) _bindings[3]
                , (LinearLayout) _bindings[1]
                , (ImageView) _bindings[2]
                , (FakeBoldTextView) _bindings[4]
        );
        // The root's tag is cleared through headerLayout, since that field holds the root view.
        this.headerLayout.setTag(null);
        setRootTag(_root);
        // The final invalidateAll replaces the all-ones initial flags with 0x1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included binding, pending work depends only on this binding's own flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so executing only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    static {
        // No includes, so every slot past the root comes from VIEW_ID_MAP.
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.name_layout, 1);
        VIEW_ID_MAP.put(R.id.oval, 2);
        VIEW_ID_MAP.put(R.id.name, 3);
        VIEW_ID_MAP.put(R.id.price, 4);
        VIEW_ID_MAP.put(R.id.chg, 5);
        VIEW_ID_MAP.put(R.id.gain, 6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
