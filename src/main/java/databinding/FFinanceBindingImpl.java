/*
 * Binds the finance page from nine slots. The root in slot 0 is the SmartRefreshLayout itself, so
 * unlike sibling bindings this one keeps no separate root field and reaches the root through the
 * superclass field smartRefresh. The views with ids in slots 1 to 8 are cast into the superclass
 * in slot order. A single dirty bit tracks pending passes, which only clear it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

/**
 * Binding for layout/f_finance: the refresh layout as root, the quote header shared with f_news
 * and f_user (symbol_layout, icon_layout, the price texts and v_gain2), the indicator and the web
 * page.
 */
public class FFinanceBindingImpl extends app.binding.WebPageBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow this order; for example tv_latest_price2 takes slot 5 and arrives as
        // the second TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_layout, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.symbol_layout, 3);
        sViewsWithIds.put(R.id.tv_chg_gain2, 4);
        sViewsWithIds.put(R.id.tv_latest_price2, 5);
        sViewsWithIds.put(R.id.tv_symbol_name, 6);
        sViewsWithIds.put(R.id.v_gain2, 7);
        sViewsWithIds.put(R.id.webview, 8);
    }

    private long mDirtyFlags = -1;

    public FFinanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FFinanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes in third position, between progressbar and symbol_layout.
        // v_gain2 is taken as a plain View and webview as a WebView, so their classes in the
        // layout must be compatible with those casts.
        super(bindingComponent, root, 0
                , (android.widget.GridLayout) bindings[1]
                , (views.CoolIndicator) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (views.FakeBoldTextView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.webkit.WebView) bindings[8]
        );
        // Clears the root's tag through the superclass field that was set from bindings[0].
        this.smartRefresh.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
