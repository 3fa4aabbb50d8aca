/*
 * Binds a six-slot pager layout to BannerPagerBinding's four image views and its ViewPager, and
 * keeps the RelativeLayout root in a field of its own. Construction maps ids to slots, passes the
 * casts to the parent, tags the root and calls invalidateAll. From then on hasPendingBindings is
 * true until executeBindings clears the flag, which it does without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinono.eurasian.R;

public class BannerBinding2 extends BannerPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5, and slot 0 is the root, so the array size below is 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.one_bg, 2);
        sViewsWithIds.put(R.id.one, 3);
        sViewsWithIds.put(R.id.two, 4);
        sViewsWithIds.put(R.id.three, 5);
    }


    // views
    private final RelativeLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public BannerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by the parent's parameters: slot 3 comes first, then slots 2, 5
        // and 4, and the pager at slot 1 comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ViewPager) bindings[1]
        );
        // Slot 0 is the root view; its tag is cleared before setRootTag attaches this binding to
        // the root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind asks the library to run executeBindings later rather than running it
        // inside this call.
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
