/*
 * Connects a LinearLayout-rooted order-detail panel to AccountDetailBinding2. The panel has three
 * RelativeLayout sections and thirty TextViews that form fifteen label/value pairs. Unlike a
 * binding that keeps its own root field, this one passes the root in slot 0 to the superclass and
 * clears the tag on the inherited infoPanel field. mDirtyFlags follows the usual cycle:
 * invalidateAll raises it, hasPendingBindings reports it and executeBindings clears it, all under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class OrderDetailBinding5 extends AccountDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Every value id sits one slot after its label id ending in _name: yxgg_name is at 2 and
        // yxgg at 3. The three section layouts take slots 1, 8 and 15, and jnjw ends at 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.three_layout, 1);
        sViewsWithIds.put(R.id.yxgg_name, 2);
        sViewsWithIds.put(R.id.yxgg, 3);
        sViewsWithIds.put(R.id.yj_name, 4);
        sViewsWithIds.put(R.id.yj, 5);
        sViewsWithIds.put(R.id.jhb_name, 6);
        sViewsWithIds.put(R.id.jhb, 7);
        sViewsWithIds.put(R.id.four_layout, 8);
        sViewsWithIds.put(R.id.ggbl_name, 9);
        sViewsWithIds.put(R.id.ggbl, 10);
        sViewsWithIds.put(R.id.ms_name, 11);
        sViewsWithIds.put(R.id.ms, 12);
        sViewsWithIds.put(R.id.jhl_name, 13);
        sViewsWithIds.put(R.id.jhl, 14);
        sViewsWithIds.put(R.id.five_layout, 15);
        sViewsWithIds.put(R.id.xsj_name, 16);
        sViewsWithIds.put(R.id.xsj, 17);
        sViewsWithIds.put(R.id.hgbl_name, 18);
        sViewsWithIds.put(R.id.hgbl, 19);
        sViewsWithIds.put(R.id.hgj_name, 20);
        sViewsWithIds.put(R.id.hgj, 21);
        sViewsWithIds.put(R.id.dhd_name, 22);
        sViewsWithIds.put(R.id.dhd, 23);
        sViewsWithIds.put(R.id.dcz_name, 24);
        sViewsWithIds.put(R.id.dcz, 25);
        sViewsWithIds.put(R.id.ysbf_name, 26);
        sViewsWithIds.put(R.id.ysbf, 27);
        sViewsWithIds.put(R.id.zhjy_name, 28);
        sViewsWithIds.put(R.id.zhjy, 29);
        sViewsWithIds.put(R.id.dqr_name, 30);
        sViewsWithIds.put(R.id.dqr, 31);
        sViewsWithIds.put(R.id.jnjw_name, 32);
        sViewsWithIds.put(R.id.jnjw, 33);
    }

    public OrderDetailBinding5(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 34 slots are the root plus 33 ids, so the highest slot, 33 for jnjw, fits exactly.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 34,
                        sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding5(
            androidx.databinding.DataBindingComponent
                    bindingComponent,
            View root,
            Object[] bindings) {
        // In each pair the value comes before its label in the argument list, for example dcz (25)
        // then dcz_name (24). The root, slot 0, is passed as a LinearLayout in the 21st position.
        // The three RelativeLayout sections are slots 15, 8 and 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
        );
        // infoPanel is inherited, so its tag is cleared here rather than on a root field of this
        // class.
        this.infoPanel.setTag(null);
        setRootTag(root);
        // The field starts at -1, which already counts as pending; this call sets it to 1 and
        // schedules the first pass.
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
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
