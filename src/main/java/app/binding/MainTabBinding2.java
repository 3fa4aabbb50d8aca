/*
 * Connects a FrameLayout-rooted tab screen to TabPagerBinding11. The screen has a header
 * RelativeLayout, a SlidingTabLayout, a ViewPager, an edit ImageView and a guide RelativeLayout
 * holding two ImageViews. The eight-slot array from mapBindings is cast into the superclass, then
 * the root tag is cleared and a rebind is requested. mDirtyFlags only records whether that rebind
 * is still owed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

public class MainTabBinding2 extends TabPagerBinding11 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from re at 1 to show1_en at 7, with slot 0 holding the root; that is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.re, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.guide_layout, 5);
        sViewsWithIds.put(R.id.show1, 6);
        sViewsWithIds.put(R.id.show1_en, 7);
    }

    public MainTabBinding2(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        sIncludes, sViewsWithIds));
    }

    private MainTabBinding2(
            androidx.databinding.DataBindingComponent
                    bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass order is edit (3), guide_layout (5), re (1), show1 (6), show1_en (7), tab
        // (2), viewpager (4). Each slot's cast must match the widget class declared at that id in
        // the layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // The flag is set first, so hasPendingBindings already reports true before the scheduled
        // pass reaches executeBindings.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
