/*
 * Binds a stock list layout, with nothing included. It has sortable header cells, each a
 * LinearLayout with an ImageView icon, a disclaimer TextView, and a SmartRefreshLayout that holds
 * a ClassicsHeader and a RecyclerView. The constructor maps ten slots, casts nine of them into the
 * superclass fields, keeps the root, and then invalidates. Rebinding only clears dirtyFlags,
 * because there are no expressions or child bindings. Work is pending only while that flag is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StockInfoBinding extends RefreshHeaderBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        // All slots except the root come from viewIdMap.
        includes = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(R.id.zdf_layout, 2);
        viewIdMap.put(R.id.zdf_icon, 3);
        viewIdMap.put(R.id.zxj_layout, 4);
        viewIdMap.put(R.id.zxj_icon, 5);
        viewIdMap.put(R.id.mianze, 6);
        // The refresh layout in slot 7 holds the header in slot 8 and the list in slot 9, but each
        // is mapped by its own id, not by nesting.
        viewIdMap.put(R.id.swipe, 7);
        viewIdMap.put(R.id.header, 8);
        viewIdMap.put(R.id.rv, 9);
    }

    public StockInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Size 10 covers the root plus the nine mapped ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {

                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 equals 2 raised to zero contained bindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private StockInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order: the header in slot 8 comes
        // first, and the icon in slot 3 precedes its layout in slot 2.
        super(bindingComponent, root, 0, (ClassicsHeader) bindings[8], (RelativeLayout) bindings[1], (TextView) bindings[6], (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
