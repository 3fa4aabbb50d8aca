/*
 * Maps the f_me view tree into the typed fields of ProfileHeaderBinding and keeps a single dirty
 * flag. The public constructor gets a 33-slot view array from mapBindings using the static
 * id-to-slot table. The private constructor then casts each slot to the type the superclass
 * expects and passes them in that constructor's parameter order. No variables are bound, so a
 * rebind only clears the flag. invalidateAll, hasPendingBindings and executeBindings all read or
 * write mDirtyFlags under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/f_me: the refresh layout as root, the profile header (top_layout, avatar,
 * nickname, UID, message icon and dot, sign-in) and the menu rows MineFragment clicks. Views no
 * code reads take ids named after their fields.
 */
public class FMeBindingImpl extends app.binding.ProfileHeaderBinding {

    /**
     * Null because f_me has no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is left for the root,
     * which the private constructor casts to SmartRefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots must stay below the size passed to mapBindings: 32 ids fill slots 1 to 32, and the
        // root takes slot 0, which gives the 33 used below. A new id at slot 33 would need that
        // size raised to 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_uid, 5);
        sViewsWithIds.put(R.id.esop_layout, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.jf_layout, 8);
        sViewsWithIds.put(R.id.tv_sign, 9);
        sViewsWithIds.put(R.id.ll_jf, 10);
        sViewsWithIds.put(R.id.iv_sign, 11);
        sViewsWithIds.put(R.id.follow_text, 12);
        sViewsWithIds.put(R.id.follow_count, 13);
        sViewsWithIds.put(R.id.fans_text, 14);
        sViewsWithIds.put(R.id.help_layout, 15);
        sViewsWithIds.put(R.id.like_text, 16);
        sViewsWithIds.put(R.id.sdhq_layout, 17);
        sViewsWithIds.put(R.id.post_text, 18);
        sViewsWithIds.put(R.id.setting_layout, 19);
        sViewsWithIds.put(R.id.sort_text, 20);
        sViewsWithIds.put(R.id.sort_layout, 21);
        sViewsWithIds.put(R.id.sort_count, 22);
        sViewsWithIds.put(R.id.message_dot, 23);
        sViewsWithIds.put(R.id.title_two, 24);
        sViewsWithIds.put(R.id.subtitle_text, 25);
        sViewsWithIds.put(R.id.yjfk_layout, 26);
        sViewsWithIds.put(R.id.yjjsq_layout, 27);
        sViewsWithIds.put(R.id.row_text, 28);
        sViewsWithIds.put(R.id.yjtx_layout, 29);
        sViewsWithIds.put(R.id.yq_layout, 30);
        sViewsWithIds.put(R.id.row_five_text, 31);
        sViewsWithIds.put(R.id.zxzx_layout, 32);
    }

    /**
     * Bit 0x1 means a rebind is pending. Starting at -1 (all bits set) makes the binding count as
     * dirty even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the views in slot order. The id table
        // and the private constructor's casts must therefore agree on every index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the root
        // from slot 0 is passed between slots 19 and 20. The 0 is the count of observed local
        // fields, since no variables are bound. A cast that no longer matches the layout's view
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (views.FakeBoldTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (views.FakeBoldTextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (views.FakeBoldTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (views.FakeBoldTextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (views.FakeBoldTextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (views.FakeBoldTextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (views.FakeBoldTextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (views.FakeBoldTextView) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[23]
                , (views.FakeBoldTextView) bindings[24]
                , (views.FakeBoldTextView) bindings[25]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[27]
                , (views.FakeBoldTextView) bindings[28]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[30]
                , (views.FakeBoldTextView) bindings[31]
                , (android.widget.RelativeLayout) bindings[32]
        );
        // Clears the root refresh layout's tag once mapping has read it.
        this.refreshLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with those in hasPendingBindings and executeBindings so that reads and
        // writes of mDirtyFlags do not interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. With only bit 0x1 in use, this stays true from
            // invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables or expressions exist for this layout, so running the bindings clears the
        // flags and touches no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
