/*
 * Wires an inflated form layout to its view fields. The public constructor has mapBindings walk
 * the view tree into a 17-slot array, and the private constructor casts each slot and passes it to
 * the parent class. Slot 0 is the root LinearLayout, slot 1 holds the binding of the included
 * base_head layout (kept as toolbar), and slots 2 to 16 hold the views listed in sViewsWithIds. No
 * values are bound here: executeBindings only clears mDirtyFlags and runs the header's bindings,
 * so pending state is this binding's flag plus whatever toolbar reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class BankAccountBinding extends EditFormBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The size 17 must equal the slot count passed to mapBindings. Index 0 in setIncludes
		// means the include sits under the root, and its binding goes to slot 1.
		sIncludes = new IncludedLayouts( 17 );
		sIncludes.setIncludes( 0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head } );
		sViewsWithIds = new SparseIntArray();
		// Each entry maps a view id to its slot. The numbers 2 to 16 must stay unique and below
		// 17, or the casts in the private constructor pick up the wrong view.
		sViewsWithIds.put( R.id.name , 2 );
		sViewsWithIds.put( R.id.bank_layout , 3 );
		sViewsWithIds.put( R.id.yhdq , 4 );
		sViewsWithIds.put( R.id.bank_name , 5 );
		sViewsWithIds.put( R.id.tv , 6 );
		sViewsWithIds.put( R.id.yhzh , 7 );
		sViewsWithIds.put( R.id.bank_account , 8 );
		sViewsWithIds.put( R.id.swift_code_layout , 9 );
		sViewsWithIds.put( R.id.tv1 , 10 );
		sViewsWithIds.put( R.id.swift , 11 );
		sViewsWithIds.put( R.id.swift_code , 12 );
		sViewsWithIds.put( R.id.swift_code_line , 13 );
		sViewsWithIds.put( R.id.address , 14 );
		sViewsWithIds.put( R.id.remakrs , 15 );
		sViewsWithIds.put( R.id.confirm , 16 );
	}
	// views
	private final LinearLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public BankAccountBinding( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 17, sIncludes, sViewsWithIds ) );
	}
	private BankAccountBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		// Arguments follow the parent's parameter order, not slot order. Each cast must match the
		// view type the layout declares for that id, or a ClassCastException is thrown during
		// inflation.
		super( bindingComponent, root, 1
			, (android.widget.EditText) bindings[14]
			, (android.widget.EditText) bindings[8]
			, (android.widget.RelativeLayout) bindings[3]
			, (android.widget.EditText) bindings[5]
			, (android.widget.TextView) bindings[16]
			, (BaseHeadBinding) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (android.widget.EditText) bindings[15]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.EditText) bindings[12]
			, (android.widget.RelativeLayout) bindings[9]
			, (android.view.View) bindings[13]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[4]
			, (android.widget.ImageView) bindings[7]
			 );
		setContainedBinding( toolbar );
		this.mRoot = (android.widget.LinearLayout) bindings[ 0 ];
		this.mRoot.setTag( null );
		setRootTag( root );
		// This must run after super has set toolbar.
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
