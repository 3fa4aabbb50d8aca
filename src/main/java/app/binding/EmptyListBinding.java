/*
 * Binds a list screen rooted in a LinearLayout that includes the base_head layout and holds a
 * RecyclerView with an empty-state layout and text. The constructor maps the view slots once,
 * hands them to ListBinding, links the header and calls invalidateAll. invalidateAll marks this
 * binding and the header dirty and schedules one rebind. executeBindings later clears the flags
 * and runs the header's bindings. mDirtyFlags is read and written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class EmptyListBinding extends ListBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Five slots: 0 is the root, 1 is the base_head binding declared as a child of view 0, and
		// 2 to 4 are filled from the id map below.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rv, 2);
		sViewsWithIds.put(R.id.empty_layout, 3);
		sViewsWithIds.put(R.id.empty_tv, 4);
	}
	private final android.widget.LinearLayout rootLayout;
	/**
	 * -1 has every bit set, so the binding counts as dirty until executeBindings first resets it.
	 */
	private long mDirtyFlags = -1L;

	public EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// Arguments follow ListBinding's parameter order, not slot order: empty_layout is slot 3,
		// empty_tv 4, the header 1, rv 2.
		super(bindingComponent, root, 1
			, (android.widget.LinearLayout) bindingObjects[3]
			, (android.widget.TextView) bindingObjects[4]
			, (BaseHeadBinding) bindingObjects[1]
			, (androidx.recyclerview.widget.RecyclerView) bindingObjects[2]
			);
		this.rootLayout = (android.widget.LinearLayout) bindingObjects[0];
		this.rootLayout.setTag(null);
		// Links the header binding to this one, so its rebind requests go through this binding
		// rather than being scheduled on their own.
		setContainedBinding(toolbar);

		setRootTag(root); // 绑定根视图
		invalidateAll(); // 请求重新绑定
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
		// Runs outside the lock after the flags are cleared, so the included header refreshes in
		// the same pass.
		ViewDataBinding.executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// A header that still has pending bindings makes this binding report pending too.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any nonzero value keeps hasPendingBindings true until executeBindings sets it back
			// to 0.
			mDirtyFlags = 2L;
		}
		toolbar.invalidateAll();
		requestRebind(); // 请求重新绑定
	}
}
