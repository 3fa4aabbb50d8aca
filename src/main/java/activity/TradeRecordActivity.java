/*
 * Hosts the trade record screen: two tabs titled from string resources, backed by
 * TradeRecordPagerAdapter and linked to a SlidingTabLayout. The pager adapter also receives the
 * "type" extra. The screen hides the soft keyboard when a touch goes down outside the focused
 * EditText.
 */
package activity;

import adapter2.TradeRecordPagerAdapter;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import app.binding.TabViewPagerBinding;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

/**
 * 交易记录tab
 */
public class TradeRecordActivity extends BaseActivity<TabViewPagerBinding> implements View.OnClickListener {
	private SlidingTabLayout tabLayout;
	private ViewPager viewPager;
	private String[] tabTitles;

	private void initView() {
		// Passed on untouched to the pager adapter; Bundle.getInt gives 0 when the extra is
		// absent.
		int type = getIntentExtras().getInt("type");
		tabTitles = new String[]{QuoteUtils.getStringRes(this, R.string.s_ycj), QuoteUtils.getStringRes(this, R.string.s_ycx)};
		((TabViewPagerBinding)bindingView).baseHead.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_jyjl));

		((TabViewPagerBinding)bindingView).baseHead.frameContainer.setOnClickListener(this);
		tabLayout = ((TabViewPagerBinding)bindingView).tabLayout;
		viewPager = ((TabViewPagerBinding)bindingView).viewPager;
		TradeRecordPagerAdapter pagerAdapter = new TradeRecordPagerAdapter(getSupportFragmentManager(), tabTitles, type);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setViewPager(viewPager, tabTitles);
		// With only two tabs, a limit of 2 keeps both fragments alive while switching.
		viewPager.setOffscreenPageLimit(2);
	}

	/**
	 * Returns true only for an EditText when the touch falls strictly outside its window
	 * rectangle. Example: left 100, top 200, size 300×50 gives an inside of 100<x<400 and
	 * 200<y<250, so a touch at x=100 counts as outside.
	 */
	private boolean isTouchOutsideEditText(View v, MotionEvent event) {
		if ((v != null) && (v instanceof EditText)) {
			int l;
			int t;
			int r;
			int b;
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			l = leftTop[0];
			t = leftTop[1];
			b = t + v.getHeight();
			r = l + v.getWidth();
			return !(event.getX() > l && event.getX() < r
					&& event.getY() > t && event.getY() < b);
		}
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Checked only on ACTION_DOWN, and the event is always passed on afterwards so normal
		// touch handling continues.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideEditText(v, event)) {
				hideSoftInput(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_historychicanglist);
		initView();
		initData();
	}

	private void initData() {

	}

	@Override
	public void onClick(View v) {
		// Only the header's frameContainer registers this listener, so any click here closes the
		// screen.
		finish();
	}

}
