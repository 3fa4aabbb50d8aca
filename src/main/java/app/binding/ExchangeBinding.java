/*
 * Binds a layout that holds one included base_head layout and twenty-two id-tagged views.
 * mapBindings fills a 24-slot array, and the private constructor casts the slots into superclass
 * fields and registers the included binding as a child. The three overrides keep this binding and
 * includedTitle in step: invalidateAll marks both dirty, hasPendingBindings asks both, and
 * executeBindings clears its own flag and then runs the child's pending bindings. This layout has
 * no expressions of its own, so the flag only records whether a pass is due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ExchangeBinding extends TradeFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view is held here rather than passed to the superclass.
     */
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // The size 24 covers the root at slot 0, the include at slot 1 and ids 2 to 23; it must
        // equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root, contains one include tag named base_head. Its binding is placed in
        // slot 1 and inflated from R.layout.base_head.
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.prinono.eurasian.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinono.eurasian.R.id.qiehuan, 2);
        sViewsWithIds.put(com.prinono.eurasian.R.id.from_layout, 3);
        sViewsWithIds.put(com.prinono.eurasian.R.id.from_image, 4);
        sViewsWithIds.put(com.prinono.eurasian.R.id.from_account, 5);
        sViewsWithIds.put(com.prinono.eurasian.R.id.to_layout, 6);
        sViewsWithIds.put(com.prinono.eurasian.R.id.to_image, 7);
        sViewsWithIds.put(com.prinono.eurasian.R.id.to_account, 8);
        sViewsWithIds.put(com.prinono.eurasian.R.id.kdje, 9);
        sViewsWithIds.put(com.prinono.eurasian.R.id.image, 10);
        sViewsWithIds.put(com.prinono.eurasian.R.id.currency, 11);
        sViewsWithIds.put(com.prinono.eurasian.R.id.edit_price, 12);
        sViewsWithIds.put(com.prinono.eurasian.R.id.redeem_all, 13);
        sViewsWithIds.put(com.prinono.eurasian.R.id.exchange_rate, 14);
        sViewsWithIds.put(com.prinono.eurasian.R.id.refresh, 15);
        sViewsWithIds.put(com.prinono.eurasian.R.id.yjtr, 16);
        sViewsWithIds.put(com.prinono.eurasian.R.id.yjtr_currency, 17);
        sViewsWithIds.put(com.prinono.eurasian.R.id.exchange, 18);
        sViewsWithIds.put(com.prinono.eurasian.R.id.rv, 19);
        sViewsWithIds.put(com.prinono.eurasian.R.id.dhh_us, 20);
        sViewsWithIds.put(com.prinono.eurasian.R.id.dhh_hk, 21);
        sViewsWithIds.put(com.prinono.eurasian.R.id.dhh_cn, 22);
        sViewsWithIds.put(com.prinono.eurasian.R.id.remind, 23);
    }

    public ExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first, and with nothing to evaluate here the pass only forwards to
        // includedTitle.
        executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this flag reads zero, so a pending child still makes the whole binding
        // report true.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true, and no code in this class
            // reads which bit is set. The child is then invalidated too, and requestRebind
            // schedules one pass that covers both.
            mDirtyFlags = 2;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    private ExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the include. The casts follow the superclass parameter order. For
        // example, bindings[11] (currency) is first as a TextView, and the BaseHeadBinding from
        // slot 1 is eleventh. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
                , (TextView) bindings[11]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (EditText) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (BaseHeadBinding) bindings[1]
                , (ImageView) bindings[10]
                , (TextView) bindings[9]
                , (ImageView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[23]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                );
        // Makes this binding the container of includedTitle. It runs before invalidateAll, which
        // calls includedTitle.invalidateAll.
        this.setContainedBinding(this.includedTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
