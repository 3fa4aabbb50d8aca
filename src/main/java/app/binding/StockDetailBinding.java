/*
 * Binds a detail screen rooted in a RelativeLayout: a header area of text fields, a back
 * ImageView, a SlidingTabLayout and a NoScrollViewPager, with no included layouts. The constructor
 * maps seventeen slots and passes every one of them to TabViewPagerBinding3. It then clears
 * headerLayout's tag, tags the root and invalidates. executeBindings only resets the dirty flags,
 * so view contents are set elsewhere.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinono.eurasian.R;

public class StockDetailBinding extends TabViewPagerBinding3 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The sixteen ids take slots 1 to 16 in declaration order and slot 0 is the root, so the
		// array size is 17. Adding an id means giving it slot 17 and raising that size.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout1, 1);
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.type, 3);
		sViewsWithIds.put(R.id.code, 4);
		sViewsWithIds.put(R.id.xiajia, 5);
		sViewsWithIds.put(R.id.zdz, 6);
		sViewsWithIds.put(R.id.zdf, 7);
		sViewsWithIds.put(R.id.zuigao, 8);
		sViewsWithIds.put(R.id.jinkai, 9);
		sViewsWithIds.put(R.id.chengjiaoe, 10);
		sViewsWithIds.put(R.id.zuidi, 11);
		sViewsWithIds.put(R.id.zuoshou, 12);
		sViewsWithIds.put(R.id.chengjiaoliang, 13);
		sViewsWithIds.put(R.id.back, 14);
		sViewsWithIds.put(R.id.tab, 15);
		sViewsWithIds.put(R.id.viewpager, 16);
	}
	private long mDirtyFlags = -1L;

	public StockDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private StockDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
		// Arguments follow the superclass order, not slot order. For example, back is slot 14 and
		// goes first, the root slot 0 is the sixth argument, and viewpager slot 16 is the
		// eleventh. Many TextView slots share a type, so a swapped index still compiles.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindingObjects[14]
			, (android.widget.TextView) bindingObjects[10]
			, (android.widget.TextView) bindingObjects[13]
			, (android.widget.TextView) bindingObjects[4]
			, (android.widget.TextView) bindingObjects[9]
			, (android.widget.RelativeLayout) bindingObjects[0]
			, (android.widget.RelativeLayout) bindingObjects[1]
			, (com.flyco.tablayout.SlidingTabLayout) bindingObjects[15]
			, (views.FakeBoldTextView) bindingObjects[2]
			, (android.widget.TextView) bindingObjects[3]
			, (views.NoScrollViewPager) bindingObjects[16]
			, (androidx.appcompat.widget.AppCompatTextView) bindingObjects[5]
			, (views.FakeBoldTextView) bindingObjects[7]
			, (views.FakeBoldTextView) bindingObjects[6]
			, (android.widget.TextView) bindingObjects[11]
			, (android.widget.TextView) bindingObjects[8]
			, (android.widget.TextView) bindingObjects[12]
			);
		// Clears headerLayout's view tag before setRootTag tags the root with this binding.
		this.headerLayout.setTag(null);

		setRootTag(root); // 绑定根视图
		invalidateAll(); // 请求重新绑定
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Only this binding's own flags are checked, because there is no included binding.
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Marks the binding dirty and, through requestRebind, schedules executeBindings to
			// reset it.
			mDirtyFlags = 1L;
		}
		requestRebind(); // 请求重新绑定
	}

}
