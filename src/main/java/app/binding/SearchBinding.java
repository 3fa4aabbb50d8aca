/*
 * Binds an eighteen-slot search screen to RefreshFormBinding; the screen has an included base_head
 * layout, an input field, a refresh layout with a ClassicsHeader, a row of quote text views and
 * two lists. The constructor maps the slots, casts them into the parent, links the included
 * BaseHeadBinding as a child, tags the RelativeLayout root and calls invalidateAll. Each step of
 * the dirty-flag cycle reaches the child as well: invalidateAll invalidates both bindings,
 * hasPendingBindings reports pending work if either has it, and a rebind clears this flag before
 * running the child's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.WarrantsRv;

public class SearchBinding extends RefreshFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eighteen slots: slot 0 is the root, slot 1 is the base_head include, and slots
        // 2 to 17 are the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
                , new String[]{"base_head"}
                , new int[]{1}
                , new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.tips, 8);
        sViewsWithIds.put(R.id.symbol_layout, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.code, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.icon_price, 13);
        sViewsWithIds.put(R.id.chg, 14);
        sViewsWithIds.put(R.id.gain, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.search_rv, 17);
    }


    // views
    private final RelativeLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters; for example, the refresh layout at slot 6 is
        // the fifteenth value. Slot 5 is cast to plain View, so any view type may sit at that id,
        // whereas the other casts throw ClassCastException if the layout's view types change.
        super(bindingComponent, root, 1
                , (FakeBoldTextView) bindings[14]
                , (FakeBoldTextView) bindings[11]
                , (EditText) bindings[4]
                , (FakeBoldTextView) bindings[15]
                , (BaseHeadBinding) bindings[1]
                , (ClassicsHeader) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (View) bindings[5]
                , (FakeBoldTextView) bindings[10]
                , (FakeBoldTextView) bindings[12]
                , (WarrantsRv) bindings[16]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[17]
                , (SmartRefreshLayout) bindings[6]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[8]
        );
        // This linking has to come after the super call, because baseHead is only reachable once
        // the super call has run.
        setContainedBinding(this.baseHead);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated after this flag is set and before the rebind is requested.
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check is reached only when this binding's flag is zero, so the child's own pending
        // state decides the result.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's bindings within this pass.
        executeBindingsOn(this.baseHead);
    }
}
