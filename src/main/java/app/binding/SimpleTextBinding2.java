/*
 * Binds a LinearLayout that contains one TextView and passes both to SimpleTextBinding. The
 * constructor maps two slots, clears the container's tag, tags the root and invalidates. The only
 * state is mDirtyFlags, which executeBindings resets without setting any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class SimpleTextBinding2 extends SimpleTextBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// tv takes slot 1 and the root takes slot 0, hence the size 2 passed to mapBindings.
		sViewsWithIds.put(R.id.tv, 1);
	}
	private long mDirtyFlags = -1L;

	public SimpleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private SimpleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// Slot 0, the root LinearLayout, becomes the superclass container; slot 1 becomes the
		// TextView.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindingObjects[0]
			, (android.widget.TextView) bindingObjects[1]
			);
		// Clears the container's view tag before setRootTag tags the root with this binding.
		this.container.setTag(null);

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
			// Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
			mDirtyFlags = 1L;
		}
		requestRebind(); // 请求重新绑定
	}

}
