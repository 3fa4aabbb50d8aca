/*
 * Binds the login-or-register intro screen, whose views are all plain ids with no included
 * layouts. The constructor maps seven slots from the root, casts slots 1 to 6 into the parent's
 * fields and marks the binding dirty. Since no variables or child bindings exist, executeBindings
 * has nothing to do beyond clearing the mask.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/a_loginregis: the intro video with close (open), login (openIcon) and
 * register (desc) actions; the ids follow f_open_account.
 */
public class ALoginregisBindingImpl extends app.binding.VideoPanelBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open, 1);
        sViewsWithIds.put(R.id.open_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.video_layout, 5);
        sViewsWithIds.put(R.id.video_view, 6);
    }

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public ALoginregisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root RelativeLayout at 0 and the six id'd views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ALoginregisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so the dirty mask needs only the invalidate-all
        // bit 0x1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (views.CustomVideoView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // With no child binding, the answer rests on the mask alone, which stays true from
        // construction until the first executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
