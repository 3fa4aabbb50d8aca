/*
 * Binds an amount picker under the included base_head header: four RelativeLayouts (zero_layout,
 * three_layout, five_layout and ten_layout), each paired with a duihao ImageView. mapBindings
 * fills 10 slots: the root at 0, the header at 1, and layouts and images alternating from 2 to 9.
 * The private constructor passes them on in the parent's order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class SelectAmountBinding extends ImageGridBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts( 10 );
		sIncludes.setIncludes( 0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head } );
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.zero_layout , 2 );
		sViewsWithIds.put( R.id.zero_duihao , 3 );
		sViewsWithIds.put( R.id.three_layout , 4 );
		sViewsWithIds.put( R.id.three_duihao , 5 );
		sViewsWithIds.put( R.id.five_layout , 6 );
		sViewsWithIds.put( R.id.five_duihao , 7 );
		sViewsWithIds.put( R.id.ten_layout , 8 );
		sViewsWithIds.put( R.id.ten_duihao , 9 );
	}
	// views
	private final LinearLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public SelectAmountBinding( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 10, sIncludes, sViewsWithIds ) );
	}
	private SelectAmountBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		// The first cast takes slot 7 (five_duihao), not slot 2, because the parent's parameters
		// are ordered differently from the slots. Swapping two ImageView arguments would still
		// compile and attach the wrong view to a field.
		super( bindingComponent, root, 1
			, (android.widget.ImageView) bindings[7]
			, (android.widget.RelativeLayout) bindings[6]
			, (BaseHeadBinding) bindings[1]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.RelativeLayout) bindings[8]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.RelativeLayout) bindings[2]
			 );
		setContainedBinding( toolbar );
		this.mRoot = (android.widget.LinearLayout) bindings[ 0 ];
		this.mRoot.setTag( null );
		setRootTag( root );
		// This must run after toolbar is assigned by super.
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
		// executeBindingsOn runs the header's pending bindings in this same pass, so the single
		// requestRebind from invalidateAll covers both bindings.
		executeBindingsOn( toolbar );
	}
}
