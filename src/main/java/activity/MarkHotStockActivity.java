/*
 * Hosts a tabbed pager of hot-stock pages with a single tab titled s_hk, under a title bar whose
 * container closes the screen. The intent's "type" extra sets the starting page for both the pager
 * and the tab strip.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import adapter2.MarkHotStockPagerAdapter;

import app.binding.TabPagerBinding3;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

/**
 * 热门个股
 */
public class MarkHotStockActivity extends BaseActivity<TabPagerBinding3> implements View.OnClickListener {
    private void initView() {
        // There is only one title, so the pager adapter is built with one tab.
        String[] titles = {QuoteUtils.getStringRes(this, R.string.s_hk)};
        Bundle bundle = getIntentExtras();
        int type = bundle.getInt("type");

        bindingView.baseHead.frameContainer.setOnClickListener(this);
        bindingView.baseHead.titleText.setText(QuoteUtils.getStringRes(MarkHotStockActivity.this, R.string.s_rmgp));

        SlidingTabLayout tabLayout = bindingView.tabLayout;
        ViewPager viewPager = bindingView.viewPager;

        MarkHotStockPagerAdapter adapter = new MarkHotStockPagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(adapter);

        tabLayout.setViewPager(viewPager, titles);
        // The pager and the tab strip are both set from "type" so they stay in step.
        viewPager.setCurrentItem(type);
        tabLayout.setCurrentTab(type);
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_markhotstock);
        initView();
    }

    @Override
    public void onClick(final View v) {
        // Only the title bar container is wired to this listener, so any click finishes the
        // screen.
        finish();
    }
}
