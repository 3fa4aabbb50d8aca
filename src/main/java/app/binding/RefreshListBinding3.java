/*
 * Binds a LinearLayout-rooted list with a SmartRefreshLayout, a ClassicsHeader and a RecyclerView,
 * and hands the three views to RefreshHeaderBinding2. Construction maps four slots, clears the
 * root tag, tags the root with this binding and invalidates. executeBindings sets no view values;
 * it only clears the dirty flags that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class RefreshListBinding3 extends RefreshHeaderBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slots 1 to 3 come from these ids and slot 0 is the root, so mapBindings is asked for 4.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.swipe, 1);
		sViewsWithIds.put(R.id.header, 2);
		sViewsWithIds.put(R.id.rv, 3);
	}
	private final android.widget.LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// Superclass order: header is slot 2, rv 3, swipe 1. The root in slot 0 stays local.
		super(bindingComponent, root, 0
			, (com.scwang.smart.refresh.header.ClassicsHeader) bindingObjects[2]
			, (androidx.recyclerview.widget.RecyclerView) bindingObjects[3]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindingObjects[1]
			);
		this.rootLayout = (android.widget.LinearLayout) bindingObjects[0];
		this.rootLayout.setTag(null);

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
		// Reads the flags under the same lock that executeBindings and invalidateAll use to write
		// them.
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
			// 1 marks the binding dirty until the scheduled executeBindings resets it to 0.
			mDirtyFlags = 1L;
		}
		requestRebind(); // 请求重新绑定
	}

}
