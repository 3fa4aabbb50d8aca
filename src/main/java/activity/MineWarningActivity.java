/*
 * Shows a tabbed pager of warning pages with a single tab titled s_hk under a title bar; clicks on
 * the title bar container finish the screen only when the view id is the back id.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import adapter2.MineWarningPagerAdapter;

import app.binding.TabPagerBinding6;

import base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

/**
 * 我的预警
 */
public class MineWarningActivity extends BaseActivity<TabPagerBinding6> implements View.OnClickListener {

    /**
     * Shared by the pager adapter and the tab strip so both show the same single title.
     */
    private String[] titles;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    private void initView() {
        titles = new String[]{QuoteUtils.getStringRes(MineWarningActivity.this, R.string.s_hk)};

        bindingView.includedTitle.frameContainer.setOnClickListener(this);
        bindingView.includedTitle.titleText.setText(QuoteUtils.getStringRes(MineWarningActivity.this, R.string.s_yjtx));

        tabLayout = bindingView.tabLayout;
        viewPager = bindingView.tabPager;
        MineWarningPagerAdapter adapter = new MineWarningPagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Asks the pager to keep up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        // Called after setAdapter, so the tab strip can read the pager's adapter.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_minewarning);
        initView();
    }
}
