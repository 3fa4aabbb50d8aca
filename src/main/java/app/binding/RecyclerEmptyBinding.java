/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView and an empty-state
 * LinearLayout with a TextView. There are no included layouts. The constructor maps four slots,
 * hands them to RefreshRecyclerBinding and invalidates. executeBindings only resets the dirty
 * flags and sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class RecyclerEmptyBinding extends RefreshRecyclerBinding {

	/**
	 * No included layouts, so mapBindings fills the slots only from the root and the id map.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// rv, empty_layout and empty_tv take slots 1 to 3; slot 0 is the root. This gives the
		// array size of 4 used below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rv, 1);
		sViewsWithIds.put(R.id.empty_layout, 2);
		sViewsWithIds.put(R.id.empty_tv, 3);
	}
	private long mDirtyFlags = -1L;

	public RecyclerEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private RecyclerEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// Slot 0, the root, is passed as the SmartRefreshLayout; the other arguments follow the
		// superclass order: empty_layout 2, empty_tv 3, rv 1.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindingObjects[2]
			, (android.widget.TextView) bindingObjects[3]
			, (androidx.recyclerview.widget.RecyclerView) bindingObjects[1]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindingObjects[0]
			);
		// Clears the root's view tag before setRootTag tags the root with this binding.
		this.refreshLayout.setTag(null);

		setRootTag(root); // 绑定根视图
		invalidateAll(); // 请求重新绑定
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 1 is enough to make hasPendingBindings true; executeBindings sets it back to 0.
			mDirtyFlags = 1L;
		}
		requestRebind(); // 请求重新绑定
	}

}
