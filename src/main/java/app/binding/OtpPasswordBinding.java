/*
 * Binds a LinearLayout-rooted screen with the included base_head header, an OtpView and two
 * TextViews, and passes them to OtpInputBinding2. Construction maps five slots, links the header
 * as a contained binding and invalidates both. executeBindings clears this binding's flags and
 * then executes any pending bindings in the header. Dirty state is kept in mDirtyFlags under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class OtpPasswordBinding extends OtpInputBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 1 holds the base_head binding included inside root slot 0. The id map fills slots 2
		// to 4, so the array size passed to mapBindings must stay 5.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv, 2);
		sViewsWithIds.put(R.id.pinView, 3);
		sViewsWithIds.put(R.id.wjjymm, 4);
	}
	private final android.widget.LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public OtpPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private OtpPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// Superclass order differs from slot order: header is slot 1, pinView 3, tv 2, wjjymm 4.
		// Swapping two same-typed TextView slots would compile but wire the wrong views.
		super(bindingComponent, root, 1
			, (BaseHeadBinding) bindingObjects[1]
			, (com.mukesh.OtpView) bindingObjects[3]
			, (android.widget.TextView) bindingObjects[2]
			, (android.widget.TextView) bindingObjects[4]
			);
		this.rootLayout = (android.widget.LinearLayout) bindingObjects[0];
		this.rootLayout.setTag(null);
		// After this call, header rebind requests are routed through this binding.
		setContainedBinding(toolbar);

		setRootTag(root); // 绑定根视图
		invalidateAll(); // 请求重新绑定
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
		// Clearing the flags first and then executing the header means one executeBindings pass
		// refreshes both.
		ViewDataBinding.executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the included header also counts as pending here.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The header is invalidated afterwards, outside the lock, so a single requestRebind
			// covers both.
			mDirtyFlags = 2L;
		}
		toolbar.invalidateAll();
		requestRebind(); // 请求重新绑定
	}
}
