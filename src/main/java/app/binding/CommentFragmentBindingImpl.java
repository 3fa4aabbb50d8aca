/*
 * Concrete binding for the comment screen layout. A static table maps the included base_head
 * layout and three view ids to slots of a five-element array, and ViewDataBinding.mapBindings
 * fills that array from the inflated root. The private constructor then casts each slot into the
 * matching base class field. After construction, dirtyFlags records pending work, and execution,
 * pending checks and invalidation are all forwarded to the nested baseHead binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinono.eurasian.R;

public class CommentFragmentBindingImpl extends CommentFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // base_head is included at binding index 1; the other views are looked up by id
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the root view, so the include is registered under index 0, and the base_head
        // binding lands in slot 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = new SparseIntArray();
        // Slots 2 to 4 are filled by view id. For example, comment_btn maps to 4, and the private
        // constructor casts bindings[4] to Button for commentButton.
        viewIdMap.put(R.id.comment_tx, 2);
        viewIdMap.put(R.id.comment_rv, 3);
        viewIdMap.put(R.id.comment_btn, 4);
    }

    /**
     * Starts at -1 so that every bit counts as dirty until the constructor's invalidateAll sets it
     * to 0x2.
     */
    private long dirtyFlags = -1;

    public CommentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the instance lock before binding the head means this object
            // reports no pending work of its own once this has run.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(baseHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending; otherwise the answer depends on whether the nested head
            // still has work outstanding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The head is invalidated as well because hasPendingBindings and executeBindings both
        // cover it, and a rebind of this binding alone would leave it stale.
        baseHead.invalidateAll();
        requestRebind();
    }

    private CommentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 is the
        // EditText and is passed last.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (BaseHeadBinding) bindings[1]
                , (Button) bindings[4]
                , (RecyclerView) bindings[3]
                , (EditText) bindings[2]
        );
        // Clears the root layout's tag once its slot has been filled.
        this.rootLayout.setTag(null);
        // Registers baseHead as a child of this binding. This has to follow the super call, which
        // is what sets baseHead.
        setContainedBinding(baseHead);
        setRootTag(root);
        // Runs last because it touches baseHead and the flags, and both must be set up before a
        // rebind is requested.
        invalidateAll();
    }

}
