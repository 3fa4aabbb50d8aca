package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

/**
 * List screen binding with a base_head title and a single RecyclerView at slot 2.
 */
public class RecyclerBinding3 extends ListHeaderBinding2 {

    private static final ViewDataBinding.i_2 sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Size 3: the root at slot 0, the include at 1 and rv at 2; this equals the count given to
        // r.
        sIncludes = new ViewDataBinding.i_2(3);
        sIncludes.a(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }

    public RecyclerBinding3(androidx.databinding.e_2 bindingComponent, View root) {
        // The 3 here must match the table size, or slot lookups go out of range.
        this(bindingComponent, root, r(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        i(includedTitle);
    }

    @Override
    public boolean n() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.n()) {
            return true;
        }
        return false;
    }

    @Override
    public void o() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        includedTitle.o();
        u();
    }

    private RecyclerBinding3(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (RecyclerView) bindings[2]
                );
        // The include must be registered before o runs, because o calls includedTitle.o().
        this.v(this.includedTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.w(root);
        // The first rebind is scheduled with every flag set.
        o();
    }
}
