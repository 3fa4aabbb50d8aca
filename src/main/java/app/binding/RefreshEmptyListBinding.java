/*
 * Binds a LinearLayout-rooted screen holding a SmartRefreshLayout, a RecyclerView, an empty-state
 * layout and two TextViews, with no included layouts. The constructor maps six slots and passes
 * five of them to RefreshTextListBinding. It keeps the root privately only to clear its tag, then
 * invalidates. Binding execution only resets mDirtyFlags, which is guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class RefreshEmptyListBinding extends RefreshTextListBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The id map fills slots 1 to 5 and slot 0 is the root, giving the six-slot array
		// requested in the public constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.swipe, 1);
		sViewsWithIds.put(R.id.rv, 2);
		sViewsWithIds.put(R.id.empty_layout, 3);
		sViewsWithIds.put(R.id.tv, 4);
		sViewsWithIds.put(R.id.tips, 5);
	}
	private final android.widget.LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public RefreshEmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private RefreshEmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// Arguments follow the superclass order, not slot order: empty_layout is slot 3, rv 2,
		// swipe 1, tips 5, tv 4. The two TextViews share a type, so a swapped index would still
		// compile.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindingObjects[3]
			, (androidx.recyclerview.widget.RecyclerView) bindingObjects[2]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindingObjects[1]
			, (android.widget.TextView) bindingObjects[5]
			, (android.widget.TextView) bindingObjects[4]
			);
		this.rootLayout = (android.widget.LinearLayout) bindingObjects[0];
		// The root slot is not passed to the superclass; it is held here only so its tag can be
		// cleared.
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
			// Setting any nonzero flag marks the binding dirty; requestRebind then schedules
			// executeBindings, which resets it.
			mDirtyFlags = 1L;
		}
		requestRebind(); // 请求重新绑定
	}

}
