/*
 * Binds a LinearLayout row of six TextViews for QuoteGridBinding, with no included layouts. The
 * constructor maps seven slots, passes the six TextViews to the superclass and keeps the root
 * privately only to clear its tag. It then tags the root and invalidates. mDirtyFlags is the only
 * binding state; executeBindings resets it under the instance lock and sets no text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class TransferRecordBinding extends QuoteGridBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The six ids fill slots 1 to 6 in declaration order, with the root in slot 0, so
		// mapBindings is asked for 7.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.from_to, 1);
		sViewsWithIds.put(R.id.status, 2);
		sViewsWithIds.put(R.id.from, 3);
		sViewsWithIds.put(R.id.to, 4);
		sViewsWithIds.put(R.id.fee, 5);
		sViewsWithIds.put(R.id.time, 6);
	}
	private final android.widget.LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public TransferRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private TransferRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// The TextViews are passed in alphabetical order of their ids: fee 5, from 3, from_to 1,
		// status 2, time 6, to 4. They are not in slot order, and since all share a type, a wrong
		// index still compiles.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindingObjects[5]
			, (android.widget.TextView) bindingObjects[3]
			, (android.widget.TextView) bindingObjects[1]
			, (android.widget.TextView) bindingObjects[2]
			, (android.widget.TextView) bindingObjects[6]
			, (android.widget.TextView) bindingObjects[4]
			);
		this.rootLayout = (android.widget.LinearLayout) bindingObjects[0];
		// The root is not given to the superclass; it is cast and stored here only so its tag can
		// be cleared.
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
		// Reads the flags under the same lock that invalidateAll and executeBindings use to write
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
			// Any nonzero value makes hasPendingBindings true until the scheduled executeBindings
			// sets it back to 0.
			mDirtyFlags = 1L;
		}
		requestRebind(); // 请求重新绑定
	}

}
