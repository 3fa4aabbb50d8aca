/*
 * Binds a transfer detail screen: the included base_head header plus 31 views found by id. Most
 * are label and value TextView pairs with the RelativeLayout row holding them (fee, account, hash,
 * hkr, hkbh, sbyy and others); there is also a views.imagewatcher.MessagePicturesLayout at
 * nine_grid and a cancel TextView. mapBindings fills 33 slots: the root at 0, the header at 1 and
 * the ids at 2 to 32. The private constructor casts each slot into the parent's fields, and
 * pending state is mDirtyFlags plus the header's, kept in step by the three overridden methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class TransferDetailBinding extends MomentDetailBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// 33 equals 1 root plus 1 include plus the 31 entries of sViewsWithIds. Adding an id to
		// the layout means raising both this value and the count in the public constructor.
		sIncludes = new IncludedLayouts( 33 );
		sIncludes.setIncludes( 0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head } );
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.tzje , 2 );
		sViewsWithIds.put( R.id.tzje_tv , 3 );
		sViewsWithIds.put( R.id.status , 4 );
		sViewsWithIds.put( R.id.tzrq_tv , 5 );
		sViewsWithIds.put( R.id.time , 6 );
		sViewsWithIds.put( R.id.crzh_tv , 7 );
		sViewsWithIds.put( R.id.crzh , 8 );
		sViewsWithIds.put( R.id.draw_account_layout , 9 );
		sViewsWithIds.put( R.id.skzh , 10 );
		sViewsWithIds.put( R.id.dzje_tv , 11 );
		sViewsWithIds.put( R.id.dzje , 12 );
		sViewsWithIds.put( R.id.fee_layout , 13 );
		sViewsWithIds.put( R.id.fee_tv , 14 );
		sViewsWithIds.put( R.id.fee , 15 );
		sViewsWithIds.put( R.id.account_layout , 16 );
		sViewsWithIds.put( R.id.account_tv , 17 );
		sViewsWithIds.put( R.id.account_num , 18 );
		sViewsWithIds.put( R.id.hash_layout , 19 );
		sViewsWithIds.put( R.id.hash_tv , 20 );
		sViewsWithIds.put( R.id.hash , 21 );
		sViewsWithIds.put( R.id.hkr_layout , 22 );
		sViewsWithIds.put( R.id.hkr_tv , 23 );
		sViewsWithIds.put( R.id.hkr , 24 );
		sViewsWithIds.put( R.id.hkbh_layout , 25 );
		sViewsWithIds.put( R.id.hkbh_tv , 26 );
		sViewsWithIds.put( R.id.hkbh , 27 );
		sViewsWithIds.put( R.id.image_layout , 28 );
		sViewsWithIds.put( R.id.nine_grid , 29 );
		sViewsWithIds.put( R.id.sbyy_layout , 30 );
		sViewsWithIds.put( R.id.sbyy , 31 );
		// cancel takes the last slot, 32, so a new id would take 33.
		sViewsWithIds.put( R.id.cancel , 32 );
	}
	// views
	private final LinearLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public TransferDetailBinding( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 33, sIncludes, sViewsWithIds ) );
	}
	private TransferDetailBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		// Thirty-two view arguments follow. The header binding is the sixteenth, from slot 1, and
		// the rest are in the parent's order, so one row's parts come from scattered slots:
		// account_layout, account_num and account_tv are given as slots 16, 18 and 17 in that
		// order.
		super( bindingComponent, root, 1
			, (android.widget.RelativeLayout) bindings[16]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[32]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[7]
			, (android.widget.RelativeLayout) bindings[9]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[15]
			, (android.widget.RelativeLayout) bindings[13]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[21]
			, (android.widget.RelativeLayout) bindings[19]
			, (android.widget.TextView) bindings[20]
			, (BaseHeadBinding) bindings[1]
			, (android.widget.TextView) bindings[27]
			, (android.widget.RelativeLayout) bindings[25]
			, (android.widget.TextView) bindings[26]
			, (android.widget.TextView) bindings[24]
			, (android.widget.RelativeLayout) bindings[22]
			, (android.widget.TextView) bindings[23]
			, (android.widget.RelativeLayout) bindings[28]
			, (views.imagewatcher.MessagePicturesLayout) bindings[29]
			, (android.widget.TextView) bindings[31]
			, (android.widget.RelativeLayout) bindings[30]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[5]
			 );
		setContainedBinding( toolbar );
		this.mRoot = (android.widget.LinearLayout) bindings[ 0 ];
		this.mRoot.setTag( null );
		setRootTag( root );
		// This runs last, because toolbar is only assigned by the super call and invalidateAll
		// touches it.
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
			// Example: a call while the flags are 0 sets them to 0x2 and marks the header dirty,
			// so hasPendingBindings returns true until the next executeBindings.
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
