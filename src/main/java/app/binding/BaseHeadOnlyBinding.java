/*
 * Binds a layout whose only content besides its root LinearLayout is the included base_head
 * header. mapBindings fills two slots: the root at 0 and the header's binding at 1, which the
 * parent stores as toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class BaseHeadOnlyBinding extends TitleBarBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts( 2 );
		sIncludes.setIncludes( 0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head } );
		// Null because no view besides the root and the include needs a field, which is why
		// mapBindings is asked for only 2 slots.
		sViewsWithIds = null;
	}
	// views
	private final LinearLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public BaseHeadOnlyBinding( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds ) );
	}
	private BaseHeadOnlyBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		super( bindingComponent, root, 1
			, (BaseHeadBinding) bindings[1]
			 );
		// Registers toolbar as a binding contained in this one, so a rebind the header requests is
		// routed through this binding.
		setContainedBinding( toolbar );
		this.mRoot = (android.widget.LinearLayout) bindings[ 0 ];
		this.mRoot.setTag( null );
		setRootTag( root );
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if( mDirtyFlags != 0 ) {
				return true;
			}
		}
		if( toolbar.hasPendingBindings() ) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized( this ) {
			mDirtyFlags = 0x2l;
		}
toolbar.invalidateAll();
		requestRebind();
	}
	@Override
	protected void executeBindings() {
		synchronized( this ) {
			mDirtyFlags = 0;
		}
		executeBindingsOn( toolbar );
	}
}
