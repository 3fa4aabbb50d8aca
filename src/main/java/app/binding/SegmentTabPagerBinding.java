/*
 * Binds a layout with a back FrameLayout, a SegmentTabLayout and a ViewPager into slots 1 to 3,
 * after the root at slot 0. With no include, there is no header to forward to.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class SegmentTabPagerBinding extends SegmentTabBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.back , 1 );
		sViewsWithIds.put( R.id.tab , 2 );
		sViewsWithIds.put( R.id.viewpager , 3 );
	}
	// views
	private final LinearLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public SegmentTabPagerBinding( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ) );
	}
	private SegmentTabPagerBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		super( bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[1]
			, (com.flyco.tablayout.SegmentTabLayout) bindings[2]
			, (androidx.viewpager.widget.ViewPager) bindings[3]
			 );
		this.mRoot = (android.widget.LinearLayout) bindings[ 0 ];
		this.mRoot.setTag( null );
		setRootTag( root );
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		// The read takes the same monitor as the writers, since a plain long read is not
		// guaranteed to be atomic in Java.
		synchronized( this ) {
			if( mDirtyFlags != 0 ) {
				return true;
			}
		}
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
		// Flags are cleared under the lock and nothing else happens, because this layout binds no
		// expressions. A second call leaves the flags at 0.
		synchronized( this ) {
			mDirtyFlags = 0;
		}
	}
}
