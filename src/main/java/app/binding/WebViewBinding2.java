/*
 * Binds a web page layout under a root RelativeLayout: the included base_head header at slot 1, an
 * android.webkit.WebView at web_view and a views.CoolIndicator at progressbar. mapBindings fills 4
 * slots, and the header, stored as toolbar, takes part in every flag check, invalidation and bind
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.prinono.eurasian.R;

public class WebViewBinding2 extends WebPageBinding2 {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = new IncludedLayouts( 4 );
		sIncludes.setIncludes( 0, new String[] { "base_head" }, new int[] { 1 }, new int[] { R.layout.base_head } );
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.web_view , 2 );
		sViewsWithIds.put( R.id.progressbar , 3 );
	}
	// views
	private final RelativeLayout mRoot;
	// pending-bind flags; all bits set until the first bind
	private long mDirtyFlags = -1;

	public WebViewBinding2( DataBindingComponent bindingComponent, View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ) );
	}
	private WebViewBinding2( DataBindingComponent bindingComponent, View root, Object[] bindings )  {
		// The parent receives the header, the indicator and then the web view, which are slots 1,
		// 3 and 2 in that order.
		super( bindingComponent, root, 1
			, (BaseHeadBinding) bindings[1]
			, (views.CoolIndicator) bindings[3]
			, (android.webkit.WebView) bindings[2]
			 );
		setContainedBinding( toolbar );
		this.mRoot = (android.widget.RelativeLayout) bindings[ 0 ];
		this.mRoot.setTag( null );
		setRootTag( root );
		// This must follow super, because invalidateAll uses toolbar.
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
// requestRebind comes after both flags are set, so the pass it schedules sees this binding and the
// header as dirty together.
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
