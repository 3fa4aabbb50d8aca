/*
 * Binds a detail screen: the included base_head header, a CoordinatorLayout with an AppBarLayout,
 * image and text views, a FrameLayout, a RecyclerView and a LinearLayout with id empty.
 * mapBindings fills 14 slots: the root at 0, the header binding at 1 and the ids in sViewsWithIds
 * at 2 to 13. The private constructor casts them into the parent's fields. Rebinding state is
 * split between mDirtyFlags and the header binding, and each of the three overridden methods
 * consults or updates both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class MarketDetailBinding extends CollapsingHeaderBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts( 14 );
		sIncludes.setIncludes( 0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head } );
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.coordinator , 2 );
		sViewsWithIds.put( R.id.app_bar , 3 );
		sViewsWithIds.put( R.id.image , 4 );
		sViewsWithIds.put( R.id.name , 5 );
		sViewsWithIds.put( R.id.hq_tv , 6 );
		sViewsWithIds.put( R.id.lshk , 7 );
		sViewsWithIds.put( R.id.lsus , 8 );
		sViewsWithIds.put( R.id.lscn , 9 );
		sViewsWithIds.put( R.id.hqsc , 10 );
		sViewsWithIds.put( R.id.rv , 11 );
		sViewsWithIds.put( R.id.ckhqqx , 12 );
		sViewsWithIds.put( R.id.empty , 13 );
	}
	// views
	private final LinearLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public MarketDetailBinding( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 14, sIncludes, sViewsWithIds ) );
	}
	private MarketDetailBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		// Slot 5 is cast to views.FakeBoldTextView, not a plain TextView, so the layout must
		// declare that class at id name.
		super( bindingComponent, root, 1
			, (com.google.android.material.appbar.AppBarLayout) bindings[3]
			, (android.widget.TextView) bindings[12]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[13]
			, (BaseHeadBinding) bindings[1]
			, (android.widget.TextView) bindings[6]
			, (android.widget.FrameLayout) bindings[10]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[8]
			, (views.FakeBoldTextView) bindings[5]
			, (androidx.recyclerview.widget.RecyclerView) bindings[11]
			 );
		setContainedBinding( toolbar );
		this.mRoot = (android.widget.LinearLayout) bindings[ 0 ];
		// Clearing the root's tag drops the layout marker that mapBindings read. setRootTag then
		// stores this binding on root, so the same view later resolves back to this object.
		this.mRoot.setTag( null );
		setRootTag( root );
		// This must come after super, which sets toolbar.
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
