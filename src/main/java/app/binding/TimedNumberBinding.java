/*
 * Binds a LinearLayout row holding three TextViews (symbol, num and time) for HeaderTextBinding,
 * with no included layouts. The constructor maps four slots, clears the container's tag, tags the
 * root and invalidates. executeBindings only resets mDirtyFlags, so text is set outside this
 * class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class TimedNumberBinding extends HeaderTextBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// symbol, num and time take slots 1 to 3 and the root takes 0, giving the four-slot array
		// below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.symbol, 1);
		sViewsWithIds.put(R.id.num, 2);
		sViewsWithIds.put(R.id.time, 3);
	}
	private long mDirtyFlags = -1L;

	public TimedNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private TimedNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// The root in slot 0 becomes the container, and the TextViews go in superclass order: num
		// from slot 2, symbol from 1, time from 3. All three share a type, so a swapped index
		// would compile and show text in the wrong view.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindingObjects[0]
			, (android.widget.TextView) bindingObjects[2]
			, (android.widget.TextView) bindingObjects[1]
			, (android.widget.TextView) bindingObjects[3]
			);
		// Clears containerLayout's view tag before setRootTag tags the root with this binding.
		this.containerLayout.setTag(null);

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
			// 1 marks the binding dirty until the executeBindings call scheduled by requestRebind
			// clears it.
			mDirtyFlags = 1L;
		}
		requestRebind(); // 请求重新绑定
	}

}
