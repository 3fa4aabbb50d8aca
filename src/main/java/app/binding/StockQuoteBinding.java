/*
 * Binds a large quote screen: a top LinearLayout and a bottom LinearLayout that contains the
 * included astock_layout, plus seventy-one views looked up by id, among them flippers, a
 * SmartRefreshLayout, a NestedScrollView, a tab layout with a view pager and several
 * KeyValueViews. The constructor maps seventy-four slots and passes the include and the id views
 * to MainPageBinding. It keeps the two unnamed layouts privately and links the included binding as
 * a contained one. invalidateAll, executeBindings and hasPendingBindings each act on this
 * binding's flags and then on the included baseHead binding, so the two always refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class StockQuoteBinding extends MainPageBinding {

	/**
	 * Describes which layouts are included and where; mapBindings uses it to create the nested
	 * binding.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The size 74 must match the slot count passed to mapBindings: the highest id slot is 73,
		// so 74 entries.
		sIncludes = new ViewDataBinding.IncludedLayouts(74);
		// The include is declared under slot 1, the bottom layout, not the root. Its binding lands
		// in slot 2, which the constructor casts to ChartPageBinding.
		sIncludes.setIncludes(1, new String[] {"astock_layout"}, new int[] {2}, new int[] {R.layout.astock_layout});
		// Id slots start at 3 because slots 0 and 1 are the two tagged layouts and slot 2 is the
		// include. Each entry below gives the array index the constructor reads that view from.
		sViewsWithIds = new SparseIntArray();
		// top_flipper in slot 3 is later cast to views.ViewsFlipper, as is flipper in slot 62.
		sViewsWithIds.put(R.id.top_flipper, 3);
		// swipe in slot 4 is the view handed to the superclass as its SmartRefreshLayout argument.
		sViewsWithIds.put(R.id.swipe, 4);
		sViewsWithIds.put(R.id.layout, 5);
		sViewsWithIds.put(R.id.symbol_layout, 6);
		sViewsWithIds.put(R.id.tv_symbol_name, 7);
		sViewsWithIds.put(R.id.tv_status_time, 8);
		sViewsWithIds.put(R.id.price2_layout, 9);
		sViewsWithIds.put(R.id.tv_latest_price2, 10);
		sViewsWithIds.put(R.id.v_gain2, 11);
		sViewsWithIds.put(R.id.tv_chg_gain2, 12);
		sViewsWithIds.put(R.id.author, 13);
		sViewsWithIds.put(R.id.icon_layout, 14);
		sViewsWithIds.put(R.id.v_symbol_line, 15);
		// scrollView in slot 16 is cast to a NestedScrollView, so the view behind this id must be
		// one.
		sViewsWithIds.put(R.id.scrollView, 16);
		sViewsWithIds.put(R.id.price_layout, 17);
		sViewsWithIds.put(R.id.tv_latest_price, 18);
		sViewsWithIds.put(R.id.v_gain, 19);
		sViewsWithIds.put(R.id.tv_chg_gain, 20);
		// v_zg, v_zd, v_jk and v_zs in slots 21 to 24 are each cast to views.KeyValueView, and
		// v_more_index in 25 to views.MoreIndexView.
		sViewsWithIds.put(R.id.v_zg, 21);
		sViewsWithIds.put(R.id.v_zd, 22);
		sViewsWithIds.put(R.id.v_jk, 23);
		sViewsWithIds.put(R.id.v_zs, 24);
		sViewsWithIds.put(R.id.v_more_index, 25);
		sViewsWithIds.put(R.id.pqjy_layout, 26);
		sViewsWithIds.put(R.id.tv, 27);
		sViewsWithIds.put(R.id.tanhao, 28);
		sViewsWithIds.put(R.id.drzw, 29);
		sViewsWithIds.put(R.id.pqzxj, 30);
		sViewsWithIds.put(R.id.pqzde, 31);
		sViewsWithIds.put(R.id.pqzdf, 32);
		sViewsWithIds.put(R.id.pq_arraw, 33);
		sViewsWithIds.put(R.id.pqType, 34);
		sViewsWithIds.put(R.id.pqTime, 35);
		sViewsWithIds.put(R.id.pq_line, 36);
		sViewsWithIds.put(R.id.pq_high_name, 37);
		sViewsWithIds.put(R.id.pq_high, 38);
		sViewsWithIds.put(R.id.pq_cje, 39);
		sViewsWithIds.put(R.id.pq_cje_name, 40);
		sViewsWithIds.put(R.id.pq_low_name, 41);
		sViewsWithIds.put(R.id.pq_low, 42);
		sViewsWithIds.put(R.id.pq_vol, 43);
		sViewsWithIds.put(R.id.pq_vol_name, 44);
		sViewsWithIds.put(R.id.warrants_layout, 45);
		sViewsWithIds.put(R.id.warrants_name, 46);
		sViewsWithIds.put(R.id.warrants_price, 47);
		sViewsWithIds.put(R.id.warrants_chg, 48);
		sViewsWithIds.put(R.id.warrants_gain, 49);
		sViewsWithIds.put(R.id.line, 50);
		// warrants_line, like line in slot 50, is cast only to a plain View.
		sViewsWithIds.put(R.id.warrants_line, 51);
		sViewsWithIds.put(R.id.kline_layout, 52);
		sViewsWithIds.put(R.id.v, 53);
		sViewsWithIds.put(R.id.tab, 54);
		sViewsWithIds.put(R.id.icon, 55);
		sViewsWithIds.put(R.id.viewpager, 56);
		sViewsWithIds.put(R.id.more_layout, 57);
		sViewsWithIds.put(R.id.stock_layout, 58);
		sViewsWithIds.put(R.id.zijin_layout, 59);
		sViewsWithIds.put(R.id.zj_tanhao, 60);
		// webview_container in slot 61 is cast to a FrameLayout.
		sViewsWithIds.put(R.id.webview_container, 61);
		sViewsWithIds.put(R.id.flipper, 62);
		sViewsWithIds.put(R.id.down_layout, 63);
		sViewsWithIds.put(R.id.trade, 64);
		sViewsWithIds.put(R.id.comment_layout, 65);
		sViewsWithIds.put(R.id.iv_comment, 66);
		sViewsWithIds.put(R.id.tv_comment, 67);
		sViewsWithIds.put(R.id.warn_layout, 68);
		sViewsWithIds.put(R.id.iv_warn, 69);
		sViewsWithIds.put(R.id.tv_warn, 70);
		sViewsWithIds.put(R.id.option_layout, 71);
		sViewsWithIds.put(R.id.iv_option, 72);
		// tv_option closes the table at slot 73. A new id would take slot 74, and both sizes of 74
		// would have to grow to 75.
		sViewsWithIds.put(R.id.tv_option, 73);
	}
	/**
	 * Slot 0, the root; it is not passed to the superclass, so this binding holds the only typed
	 * reference to it.
	 */
	private final android.widget.LinearLayout topLayout;
	/**
	 * Slot 1, the layout that hosts the astock_layout include, also kept only here.
	 */
	private final android.widget.LinearLayout bottomLayout2;
	/**
	 * Starts with all bits set and becomes 2 as soon as the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public StockQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Walks the view tree once and fills a 74-entry array. The private constructor then only
		// casts entries, so each index there must agree with the tables above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
	}
	private StockQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// Passes 1 as the local field count, like the other bindings in this set that hold an
		// included layout. The 72 arguments are the include from slot 2 and the id views from
		// slots 3 to 73 in the superclass's parameter order, not in slot order. For example,
		// author from slot 13 is second and zj_tanhao from slot 60 is last. Many TextView,
		// ImageView and LinearLayout slots share a type, so a wrong index still compiles.
		super(bindingComponent, root, 1
			, (ChartPageBinding) bindingObjects[2]
			, (android.view.View) bindingObjects[13]
			, (android.widget.LinearLayout) bindingObjects[65]
			, (android.widget.LinearLayout) bindingObjects[63]
			, (android.widget.TextView) bindingObjects[29]
			, (views.ViewsFlipper) bindingObjects[62]
			, (android.widget.ImageView) bindingObjects[55]
			, (android.widget.GridLayout) bindingObjects[14]
			, (android.widget.ImageView) bindingObjects[66]
			, (android.widget.ImageView) bindingObjects[72]
			, (android.widget.ImageView) bindingObjects[69]
			, (android.widget.RelativeLayout) bindingObjects[52]
			, (android.widget.LinearLayout) bindingObjects[5]
			, (android.view.View) bindingObjects[50]
			, (android.widget.LinearLayout) bindingObjects[57]
			, (android.widget.LinearLayout) bindingObjects[71]
			, (android.widget.ImageView) bindingObjects[33]
			, (android.widget.TextView) bindingObjects[39]
			, (android.widget.TextView) bindingObjects[40]
			, (android.widget.TextView) bindingObjects[38]
			, (android.widget.TextView) bindingObjects[37]
			, (android.view.View) bindingObjects[36]
			, (android.widget.TextView) bindingObjects[42]
			, (android.widget.TextView) bindingObjects[41]
			, (android.widget.TextView) bindingObjects[35]
			, (android.widget.TextView) bindingObjects[34]
			, (android.widget.TextView) bindingObjects[43]
			, (android.widget.TextView) bindingObjects[44]
			, (android.widget.RelativeLayout) bindingObjects[26]
			, (android.widget.TextView) bindingObjects[31]
			, (android.widget.TextView) bindingObjects[32]
			, (android.widget.TextView) bindingObjects[30]
			, (android.widget.LinearLayout) bindingObjects[9]
			, (android.widget.LinearLayout) bindingObjects[17]
			, (androidx.core.widget.NestedScrollView) bindingObjects[16]
			, (android.widget.LinearLayout) bindingObjects[58]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindingObjects[4]
			, (android.widget.FrameLayout) bindingObjects[6]
			, (com.flyco.tablayout.SlidingTabLayout) bindingObjects[54]
			, (android.widget.ImageView) bindingObjects[28]
			, (views.ViewsFlipper) bindingObjects[3]
			, (android.widget.TextView) bindingObjects[64]
			, (android.widget.TextView) bindingObjects[27]
			, (android.widget.TextView) bindingObjects[20]
			, (android.widget.TextView) bindingObjects[12]
			, (android.widget.TextView) bindingObjects[67]
			, (android.widget.TextView) bindingObjects[18]
			, (android.widget.TextView) bindingObjects[10]
			, (android.widget.TextView) bindingObjects[73]
			, (android.widget.TextView) bindingObjects[8]
			, (views.FakeBoldTextView) bindingObjects[7]
			, (android.widget.TextView) bindingObjects[70]
			, (android.view.View) bindingObjects[53]
			, (android.view.View) bindingObjects[19]
			, (android.view.View) bindingObjects[11]
			, (views.KeyValueView) bindingObjects[23]
			, (views.MoreIndexView) bindingObjects[25]
			, (android.view.View) bindingObjects[15]
			, (views.KeyValueView) bindingObjects[22]
			, (views.KeyValueView) bindingObjects[21]
			, (views.KeyValueView) bindingObjects[24]
			, (views.NoScrollViewPager) bindingObjects[56]
			, (android.widget.LinearLayout) bindingObjects[68]
			, (android.widget.TextView) bindingObjects[48]
			, (android.widget.TextView) bindingObjects[49]
			, (android.widget.RelativeLayout) bindingObjects[45]
			, (android.view.View) bindingObjects[51]
			, (android.widget.TextView) bindingObjects[46]
			, (android.widget.TextView) bindingObjects[47]
			, (android.widget.FrameLayout) bindingObjects[61]
			, (android.widget.LinearLayout) bindingObjects[59]
			, (android.widget.ImageView) bindingObjects[60]
			);
		this.topLayout = (android.widget.LinearLayout) bindingObjects[0];
		// Clears the tag on each of the two unnamed layouts before setRootTag tags the root with
		// this binding.
		this.topLayout.setTag(null);
		this.bottomLayout2 = (android.widget.LinearLayout) bindingObjects[1];
		this.bottomLayout2.setTag(null);
		// From here on, rebind requests from baseHead are routed through this binding, so it must
		// be linked before invalidateAll below.
		setContainedBinding(baseHead);

		setRootTag(root); // 绑定根视图
		// Sets the flags to 2 and also invalidates baseHead, so the first scheduled pass binds
		// both.
		invalidateAll(); // 请求重新绑定
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Cleared under the lock; the nested call that follows runs outside it.
			mDirtyFlags = 0L;
		}
		// Executes any pending bindings in the included layout in the same pass as this one.
		ViewDataBinding.executeBindingsOn(baseHead);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// A dirty included binding alone is enough to report pending work.
		if (baseHead.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any nonzero value keeps this binding dirty until executeBindings resets it.
			mDirtyFlags = 2L;
		}
		// Invalidating the child here keeps it in step with the parent. The child's own request is
		// routed through this binding because of the earlier setContainedBinding call.
		baseHead.invalidateAll();
		requestRebind(); // 请求重新绑定
	}
}
