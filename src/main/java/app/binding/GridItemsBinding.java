/*
 * Binds a RelativeLayout item whose four ImageViews and two TextViews are found by id into slots 1
 * to 6, with the root at slot 0. Nothing is included, so there is no header binding, and
 * invalidateAll, hasPendingBindings and executeBindings work on mDirtyFlags alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class GridItemsBinding extends IconRowBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// No included layouts, so the 7 slots below are the root plus the six ids.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.one , 1 );
		sViewsWithIds.put( R.id.two , 2 );
		sViewsWithIds.put( R.id.three , 3 );
		sViewsWithIds.put( R.id.four , 4 );
		sViewsWithIds.put( R.id.tv , 5 );
		sViewsWithIds.put( R.id.tv1 , 6 );
	}
	// views
	private final RelativeLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public GridItemsBinding( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 7, sIncludes, sViewsWithIds ) );
	}
	private GridItemsBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		super( bindingComponent, root, 0
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.ImageView) bindings[2]
			 );
		this.mRoot = (android.widget.RelativeLayout) bindings[ 0 ];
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
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized( this ) {
			// Only bit 0x1 is used here, where the layouts with a header use 0x2. After this call
			// hasPendingBindings returns true until executeBindings resets the flags to 0.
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
