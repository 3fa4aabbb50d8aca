/*
 * Binds a SlidingTabLayout and a ViewPager, found by the ids tab and viewpager, into slots 1 and 2
 * under a root LinearLayout at slot 0. The array has 3 slots and there are no included layouts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class SlidingTabPagerBinding extends SlidingTabBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.tab , 1 );
		sViewsWithIds.put( R.id.viewpager , 2 );
	}
	// views
	private final LinearLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public SlidingTabPagerBinding( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 3, sIncludes, sViewsWithIds ) );
	}
	private SlidingTabPagerBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		super( bindingComponent, root, 0
			, (com.flyco.tablayout.SlidingTabLayout) bindings[1]
			, (androidx.viewpager.widget.ViewPager) bindings[2]
			 );
		this.mRoot = (android.widget.LinearLayout) bindings[ 0 ];
		this.mRoot.setTag( null );
		setRootTag( root );
		// Runs last, so the flags, already -1 from the field initializer, are set to 0x1 and a
		// first rebind is requested once every view field is assigned.
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if( mDirtyFlags != 0 ) {
				return true;
			}
		}
		// No contained binding exists, so the answer is just whether mDirtyFlags is nonzero.
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized( this ) {
			mDirtyFlags = 0x1l;
		}
		requestRebind();
	}
	@Override
	protected void executeBindings() {
		synchronized( this ) {
			mDirtyFlags = 0;
		}
	}
}
