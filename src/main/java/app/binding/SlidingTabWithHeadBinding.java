/*
 * Binds a tab-and-pager pair under the included base_head header, with a SlidingTabLayout at slot
 * 2 and a views.NoScrollViewPager at slot 3. mapBindings fills 4 slots: root, header binding, tab
 * and pager. toolbar comes from slot 1 and is linked as a contained binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class SlidingTabWithHeadBinding extends TabPagerBinding2 {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts( 4 );
		sIncludes.setIncludes( 0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head } );
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.tab , 2 );
		sViewsWithIds.put( R.id.viewpager , 3 );
	}
	// views
	private final LinearLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public SlidingTabWithHeadBinding( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ) );
	}
	private SlidingTabWithHeadBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		super( bindingComponent, root, 1
			, (BaseHeadBinding) bindings[1]
			, (com.flyco.tablayout.SlidingTabLayout) bindings[2]
			, (views.NoScrollViewPager) bindings[3]
			 );
		setContainedBinding( toolbar );
		this.mRoot = (android.widget.LinearLayout) bindings[ 0 ];
		this.mRoot.setTag( null );
		setRootTag( root );
		// This follows super, because invalidateAll uses toolbar.
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if( mDirtyFlags != 0 ) {
				return true;
			}
		}
		// The header is queried after the lock is released, so this binding's monitor is not held
		// during that call. If either binding is dirty, the result is true.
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
		// The flag is cleared before the header runs, so an invalidateAll that lands during
		// executeBindingsOn sets it again and is not lost.
		executeBindingsOn( toolbar );
	}
}
