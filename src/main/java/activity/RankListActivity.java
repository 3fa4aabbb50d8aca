/*
 * Hosts a three-tab pager of rank lists under one title, and every page gets the "type" extra from
 * the launching intent through RankListPagerAdapter. The tab layout is linked to the pager after
 * the adapter is set, with the first tab selected.
 */
package activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import adapter2.RankListPagerAdapter;

import base.BaseActivity;

import app.binding.SecondaryTabPagerBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.prinono.eurasian.R;

import utils.QuoteUtils;

public class RankListActivity extends BaseActivity<SecondaryTabPagerBinding> implements View.OnClickListener {
    private int type;
    private String[] titles;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    private void initViews() {
        this.titles = new String[]{QuoteUtils.getStringRes(this, R.string.s_zfb),
                QuoteUtils.getStringRes(this, R.string.s_dfb), QuoteUtils.getStringRes(this, R.string.s_hslb)};
        // Read once here and passed unchanged to the adapter for all pages.
        this.type = getIntentExtras().getInt("type");
        ((SecondaryTabPagerBinding) this.bindingView).head.frameContainer.setOnClickListener(this);
        ((SecondaryTabPagerBinding) this.bindingView).head.titleText.setText(QuoteUtils.getStringRes(this, R.string.s_ydg));
        ViewDataBinding viewDataBinding = this.bindingView;
        this.tabLayout = ((SecondaryTabPagerBinding) viewDataBinding).tabLayout;
        this.viewPager = ((SecondaryTabPagerBinding) viewDataBinding).viewPager;
        RankListPagerAdapter rankListPagerAdapter = new RankListPagerAdapter(getSupportFragmentManager(), this.titles, this.type);
        this.viewPager.setAdapter(rankListPagerAdapter);
        this.viewPager.setCurrentItem(0);
        this.tabLayout.setViewPager(this.viewPager, this.titles);
        // A limit of 3 is more than the largest distance between the three pages, so every page
        // stays loaded once created.
        this.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onClick(View view) {
        // Only a view with id back finishes the activity; any other click is ignored.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_ranklist);
        initViews();
    }
}
