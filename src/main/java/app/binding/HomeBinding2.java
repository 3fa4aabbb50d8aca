/*
 * Binds a home layout of a banner, two bold text views, an icon and a RecyclerView, with no data
 * variables. The public constructor has mapBindings gather the views into a six-slot array. The
 * private constructor casts each slot to the type the superclass expects. All binding work comes
 * down to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

import views.FakeBoldTextView;
import views.mzbanner.MZBannerView;

public class HomeBinding2 extends BannerRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    static {
        INCLUDES = null;
        // There are no included layouts, so INCLUDES stays null. Slot 0 is the root, and each ID
        // picks the slot its view lands in; for example, R.id.banner goes to bindings[1] and is
        // cast to MZBannerView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.banner, 1);
        VIEW_IDS.put(R.id.jrrg, 2);
        VIEW_IDS.put(R.id.today_hot_icon, 3);
        VIEW_IDS.put(R.id.today_hot_rv, 4);
        VIEW_IDS.put(R.id.rgzx, 5);
    }

    private final LinearLayout root;

    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS)
        );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private HomeBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0
                , (MZBannerView) bindings[1]
                , (FakeBoldTextView) bindings[2]
                , (FakeBoldTextView) bindings[5]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]

        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
