/*
 * Connects the home banner layout, whose root is a LinearLayout, to the fields of BannerBinding.
 * The constructor maps the view tree into 12 slots, keeps slot 0 as mboundView0 and passes slots 1
 * to 11 up through casts. A dirty flag shared under the instance lock tracks whether a binding
 * pass is due. invalidateAll sets the flag and schedules a pass, and executeBindings clears it
 * because there are no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

import views.mzbanner.MZBannerView;

public class BannerHomeBinding extends BannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so these eleven ids take slots 1 to 11. For example,
        // R.id.banner_img goes to slot 5 and becomes the MZBannerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.f_kh_btn, 2);
        sViewsWithIds.put(R.id.wenti, 3);
        sViewsWithIds.put(R.id.shz_layout, 4);
        sViewsWithIds.put(R.id.banner_img, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.desc_1, 8);
        sViewsWithIds.put(R.id.desc_2, 9);
        sViewsWithIds.put(R.id.desc_3, 10);
        sViewsWithIds.put(R.id.anniu, 11);
    }

    /**
     * Holds the root view directly, since no superclass field receives slot 0.
     */
    private final LinearLayout mboundView0;
    /**
     * Begins as -1 so the binding reads as pending before any pass.
     */
    private long mDirtyFlags = -1;

    public BannerHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BannerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[11], (MZBannerView) bindings[5]
                , (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]
                , (Button) bindings[2], (ImageView) bindings[6], (RecyclerView) bindings[1]
                , (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that the requested pass runs against a fully initialized binding.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
