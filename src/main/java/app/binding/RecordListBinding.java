/*
 * Binds a list screen made of the included base_head header, start and end time controls, a xuanze
 * selector, a SmartRefreshLayout wrapping a RecyclerView, and an empty_layout placeholder. The
 * public constructor maps 13 slots from the view tree and the private one casts them into the
 * parent's fields. The overridden methods keep this binding's flag and the header's pending state
 * in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class RecordListBinding extends RefreshListBinding4 {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts( 13 );
		sIncludes.setIncludes( 0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head } );
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.xuanze , 2 );
		sViewsWithIds.put( R.id.start_time , 3 );
		sViewsWithIds.put( R.id.start_time_icon , 4 );
		sViewsWithIds.put( R.id.end_time_icon , 5 );
		sViewsWithIds.put( R.id.end_time , 6 );
		sViewsWithIds.put( R.id.xuanze_layout , 7 );
		sViewsWithIds.put( R.id.xuanze_tv , 8 );
		sViewsWithIds.put( R.id.xuanze_icon , 9 );
		sViewsWithIds.put( R.id.swipe , 10 );
		sViewsWithIds.put( R.id.rv , 11 );
		sViewsWithIds.put( R.id.empty_layout , 12 );
	}
	// views
	private final LinearLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public RecordListBinding( DataBindingComponent bindingComponent, View root ) {
		// This runs inside the this(...) call, before any field of this object is initialized, so
		// mapBindings and the arrays it reads must be static.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 13, sIncludes, sViewsWithIds ) );
	}
	private RecordListBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		super( bindingComponent, root, 1
			, (android.widget.LinearLayout) bindings[12]
			, (android.widget.TextView) bindings[6]
			, (android.widget.ImageView) bindings[5]
			, (BaseHeadBinding) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[11]
			, (android.widget.TextView) bindings[3]
			, (android.widget.ImageView) bindings[4]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.RelativeLayout) bindings[7]
			, (android.widget.TextView) bindings[8]
			 );
		setContainedBinding( toolbar );
		this.mRoot = (android.widget.LinearLayout) bindings[ 0 ];
		this.mRoot.setTag( null );
		setRootTag( root );
		// Called after super has assigned toolbar, which invalidateAll dereferences.
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		// Example: right after construction mDirtyFlags is 0x2, so this returns true without
		// asking the header. Once executeBindings has set it to 0, the answer comes from toolbar
		// alone.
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
			// Setting the flag and then calling toolbar.invalidateAll marks both bindings dirty.
			// requestRebind then schedules one pass that also rebinds the header through
			// executeBindingsOn.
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
